/*
 * Each test pins one shortcut through MainActivity or TagManager, reads it back from
 * ShortcutManager, and launches ShortcutActivity with its intent. It then checks the app's enabled
 * state or started activity, and the latest toast. setUp grants Shizuku, installs
 * com.example.notes with UID 10123 and puts it under management.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.InstalledApps.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import io.github.quadarex.lightfreeze.ui.MainActivity;
import io.github.quadarex.lightfreeze.ui.ShortcutActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shortcuts pinned from MainActivity, then tapped: each one lands in ShortcutActivity and runs. */
@RunWith(RobolectricTestRunner.class)
public class PinnedShortcutsTest {
    private static final String TAG = "3f2504e0-4f89-41d3-9a0c-0305e82c3301";
    private MainActivity activity;
    private TagManager tags;
    private PackageManager pm;
    private AppEntry notes;

    @Before
    public void setUp() throws Exception {
        // Set before startMain, so the activity starts with Shizuku already granted.
        ShizukuBridge.granted = true;
        activity = InstalledApps.startMain();
        tags = InstalledApps.tags(activity);
        pm = activity.getPackageManager();
        notes = InstalledApps.install(activity, "com.example.notes", 10123);
        activity.uiSettings().setManagedApps(new HashSet<>(Set.of("com.example.notes")));
    }

    @Test
    public void anOpenAppShortcutOpensItsApp() {
        activity.uiPin(notes);
        tap(pinned());
        // The app's launcher activity was started, and the toast says the open request was
        // submitted.
        assertEquals("com.example.notes", shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("已提交打开请求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTagShortcutFreezesTheTagsApps() {
        // The tag holds only the notes app, so the freeze shortcut disables it and the toast
        // reports 1 done and 0 not done.
        activity.uiSettings().applyTags(List.of(new AppTag(TAG, "工作", -1, Set.of("com.example.notes"))));
        tags.pinTagShortcut("tag", TAG, "工作", "freeze");
        tap(pinned());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, pm.getApplicationEnabledSetting("com.example.notes"));
        assertEquals("冻结完成 1 个，未完成 0 个", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aViewShortcutUnfreezesTheFrozenView() {
        // Notes is disabled first, so the frozen tab holds it when the unfreeze shortcut runs.
        pm.setApplicationEnabledSetting("com.example.notes", PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        tags.pinTagShortcut("tab", "frozen", "已冻结", "unfreeze");
        tap(pinned());
        assertTrue(pm.getApplicationEnabledSetting("com.example.notes") != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
        assertEquals("解冻完成 1 个，未完成 0 个", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pinning finishes in the background, so the looper is pumped until a shortcut is pinned; each
     * test pins only one, so it is at index 0.
     */
    private ShortcutInfo pinned() {
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        await(() -> !manager.getPinnedShortcuts().isEmpty());
        return manager.getPinnedShortcuts().get(0);
    }

    /**
     * Only create is called; the activity is expected to run the shortcut and finish itself, which
     * await detects through isFinishing.
     */
    private static void tap(ShortcutInfo shortcut) {
        Intent intent = shortcut.getIntent();
        Activity launched = Robolectric.buildActivity(ShortcutActivity.class, intent).create().get();
        await(launched::isFinishing);
    }
}
