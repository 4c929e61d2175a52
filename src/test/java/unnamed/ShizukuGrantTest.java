package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Asking Shizuku for permission from MainActivity: the grant comes back and the status is read again. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuGrantTest {
    @Test
    public void aGrantRefreshesTheBackendStatus() {
        ShizukuBridge.granted = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !activity.uiBusy());
        assertTrue(activity.uiBackendStatus(), activity.uiBackendStatus().contains("尚未获得 Shizuku 授权"));
        activity.uiRequestPermission();
        await(() -> "Shizuku 已授权".equals(activity.uiBackendStatus()));
        assertEquals(0, ShizukuBridge.checkPermission());
    }

    private static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
