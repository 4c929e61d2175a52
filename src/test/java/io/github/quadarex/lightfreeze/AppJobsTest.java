/*
 * Tests app-list and settings jobs end to end by calling MainActivity's ui* methods with the
 * module running. Results are checked through the package manager's enabled setting, the recorded
 * message line, dialog titles and saved preferences. Each test starts from Start.launch and looks
 * up the notes and music entries. Every action is followed by settle or confirm so background work
 * finishes before the asserts run.
 */
package io.github.quadarex.lightfreeze;

import static io.github.quadarex.lightfreeze.Start.confirm;
import static io.github.quadarex.lightfreeze.Start.message;
import static io.github.quadarex.lightfreeze.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import io.github.quadarex.lightfreeze.system.ModuleHost;
import io.github.quadarex.lightfreeze.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppEntry;
import unnamed.DialogLambda;
import unnamed.TagMenu;

/** Jobs of the app list and the settings page, through MainActivity with the module running. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class AppJobsTest {
    // A frozen app is expected in the user-disabled state, not plain DISABLED.
    private static final int FROZEN = PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
    private MainActivity main;
    private AppEntry notes;
    private AppEntry music;

    @Before
    public void setUp() throws Throwable {
        main = Start.launch();
        notes = Start.entry(main, "com.example.notes");
        music = Start.entry(main, "com.example.music");
    }

    // Reads the shadowed package manager, so it shows writes made by the in-process module.
    private int setting(String packageName) {
        return main.getPackageManager().getApplicationEnabledSetting(packageName);
    }

    @Test
    public void theListShowsTheInstalledAppsOnceTheModuleAnswers() {
        assertTrue(main.uiSystemStatus().getBoolean("ready"));
        assertTrue(main.uiWritesAllowed());
        assertEquals("可用", main.uiStateLabel(notes));
        assertEquals("便签", notes.label);
    }

    @Test
    public void managedAppsFreezeInABatchAndLeaveManagementUnfrozen() {
        // An app must be managed before it can be frozen in a batch. Settling after each manage
        // call lets that write finish first.
        main.uiManage(notes);
        settle(main);
        assertEquals("已纳入管理。", message(main));
        main.uiManage(music);
        settle(main);
        main.uiToggleSelected(notes);
        main.uiToggleSelected(music);
        main.uiBatch(true);
        // The title carries the count of selected apps, here 2.
        assertEquals("冻结 2 个应用？", main.miuix().currentRequest().title);
        // Confirming runs the batch, and a results dialog replaces the question.
        confirm(main);
        assertEquals("批量操作结果", main.miuix().currentRequest().title);
        assertEquals(FROZEN, setting("com.example.notes"));
        assertEquals(FROZEN, setting("com.example.music"));

        // Removing notes is expected to put it back to DEFAULT (unfrozen) while music stays
        // managed and frozen.
        main.uiRemove(Start.entry(main, "com.example.notes"));
        confirm(main);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, setting("com.example.notes"));
        assertFalse(main.uiManaged(notes));
        assertTrue(main.uiManaged(music));
    }

    @Test
    public void theRecoveryListNamesAFrozenAppAndRestoreAllUnfreezesIt() {
        main.uiManage(notes);
        settle(main);
        main.uiFreeze(notes);
        confirm(main);
        assertEquals(FROZEN, setting("com.example.notes"));
        // The recovery export opens a TagMenu dialog whose text lists each frozen package by name.
        main.uiExportRecovery();
        settle(main);
        assertTrue(((TagMenu) Start.dialog(main)).text.contains("包名：com.example.notes"));

        main.uiRestoreAll();
        confirm(main);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, setting("com.example.notes"));
    }

    @Test
    public void settingsAreSavedAndABadDelayIsRefused() {
        // Backend choice 1 is stored as "root".
        main.uiChooseBackend(1);
        assertEquals("root", main.uiSettings().getBackend());
        main.uiChooseLockDelay(10_000);
        settle(main);
        main.uiSetProtectMedia(false);
        settle(main);
        main.uiSetProtectRecents(true);
        settle(main);
        // The saved config JSON must carry all three new values at once: 10000 ms delay, media
        // protection off, recents protection on.
        String config = main.uiSettings().snapshotJson();
        assertTrue(config, config.contains("\"lockDelayMs\":10000") && config.contains("\"protectMedia\":false")
                && config.contains("\"protectRecents\":true"));
        // 60000 ms is above the 30-second limit named in the refusal, so only a message results.
        main.uiChooseLockDelay(60_000);
        assertEquals("未保存回冻延迟：延迟需在 0–30 秒之间", message(main));
    }

    @Test
    public void selfFreezeHandsTheAppToTheModuleAndANewStartKeepsItEnabled() throws Throwable {
        main.uiSelfFreeze(true);
        ((Runnable) ((DialogLambda) Start.dialog(main)).third).run();
        // Running the confirm dialog's third value starts the self-freeze, which then ends with a
        // toast and the activity finishing.
        settle(main);
        assertEquals("已安排冻结本体，保留系统规则与已授权 URL。", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        // The selfFreeze flag is saved before the activity finishes.
        assertTrue(main.uiSettings().prefs.getBoolean("selfFreeze", false));

        // A second activity models the next start of the app. It must clear the flag and still
        // allow writes.
        MainActivity next = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(next);
        assertTrue(next.uiWritesAllowed());
        assertFalse(next.uiSettings().prefs.getBoolean("selfFreeze", false));
    }

    @Test
    public void aSelfFreezeTheModuleRefusesLeavesTheFlagOff() throws Throwable {
        // Disabling the app's own package beforehand makes the module refuse the self-freeze.
        main.getPackageManager().setApplicationEnabledSetting(main.getPackageName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        main.uiSelfFreeze(true);
        ((Runnable) ((DialogLambda) Start.dialog(main)).third).run();
        settle(main);
        assertEquals("IllegalStateException: module is not available for self-freeze", message(main));
        assertFalse(main.isFinishing());
        // A default of true makes this assert pass only if false was actually stored, not merely
        // left unset.
        assertFalse(main.uiSettings().prefs.getBoolean("selfFreeze", true));
    }
}
