/*
 * Starts MainActivity with ShizukuBridge.granted false, requests permission, and pumps the looper
 * until the status text reads as granted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.InstalledApps.await;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking Shizuku for permission from MainActivity: the grant comes back and the status is read again. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuGrantTest {
    @Test
    public void aGrantRefreshesTheBackendStatus() {
        ShizukuBridge.granted = false;
        MainActivity activity = InstalledApps.startMain();
        // The status text is also the failure message, so a mismatch shows what it said.
        assertTrue(activity.uiBackendStatus(), activity.uiBackendStatus().contains("尚未获得 Shizuku 授权"));
        activity.uiRequestPermission();
        await(() -> "Shizuku 已授权".equals(activity.uiBackendStatus()));
        // 0 equals PackageManager.PERMISSION_GRANTED.
        assertEquals(0, ShizukuBridge.checkPermission());
    }
}
