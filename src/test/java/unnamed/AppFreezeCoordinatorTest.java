/*
 * Each test installs packages through InstalledApps, runs AppFreezeCoordinator calls through
 * InstalledApps.offMain, and checks the OperationResult. It also checks the package manager's
 * enabled setting and the coordinator's recovery store. The root test switches the stored backend
 * to root, while the others keep the default backend, which the first test names as Shizuku.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Freezing through AppFreezeCoordinator with both backends, and the rules the writes rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppFreezeCoordinatorTest {
    private Activity activity;
    private PackageManager pm;
    private ManagementStore store;
    private AppFreezeCoordinator coordinator;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pm = activity.getPackageManager();
        store = new ManagementStore(activity);
        coordinator = new AppFreezeCoordinator(activity, store);
        ((ShizukuService) ShizukuBridge.service()).d(4711);
    }

    @Test
    public void shizukuFreezesUnfreezesAndOpensAnApp() throws Exception {
        AppEntry notes = install("com.example.notes", 10123);
        OperationResult frozen = run(() -> coordinator.freezeOne(notes));
        assertTrue(frozen.message, frozen.success);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, pm.getApplicationEnabledSetting("com.example.notes"));
        assertTrue(run(() -> coordinator.unfreezeOne(notes)).success);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.notes"));

        run(() -> coordinator.freezeOne(notes));
        // launchApp on a frozen app brings the setting back to DEFAULT and starts an activity of
        // that package.
        OperationResult opened = run(() -> coordinator.launchApp(notes));
        assertTrue(opened.message, opened.success);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.notes"));
        assertEquals("com.example.notes", shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void rootFreezeSendsThePmCommandThroughSu() throws Exception {
        // Committed before the freeze, so the coordinator reads root as its backend.
        ManagementStore.commitEdit(store.prefs.edit().putString("backend", "root"), false);
        AppEntry game = install("com.example.rootgame", 10124);
        // The pm log path comes from PM_LOG or the default, and must hold the exact disable-user
        // line for user 0.
        Path log = Path.of(System.getenv().getOrDefault("PM_LOG", "/tmp/lightfreeze-pm.log"));
        OperationResult result = run(() -> coordinator.freezeOne(game));
        assertTrue(Files.readAllLines(log).contains("disable-user --user 0 com.example.rootgame"));
        // The pm stand-in changes nothing, so the read-back refuses success, and as a known outcome
        // no recovery record is left behind.
        assertFalse(result.success);
        assertNull(coordinator.recoveryStore.load(0, "com.example.rootgame"));
    }

    @Test
    public void restrictedTargetsAreRefused() throws Exception {
        // uid 1000 is refused as a core system uid and the app itself as a self-freeze, and the
        // first target's setting stays DEFAULT.
        AppEntry core = install("com.example.coreservice", 1000);
        AppEntry self = install(activity.getPackageName(), activity.getApplicationInfo().uid);
        assertTrue(run(() -> coordinator.freezeOne(core)).message.contains("系统核心 UID"));
        assertTrue(run(() -> coordinator.freezeOne(self)).message.contains("本体冻结"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.coreservice"));
    }

    @Test
    public void aSeenModuleThatDoesNotAnswerRefusesTheLease() throws Exception {
        AppEntry notes = install("com.example.notes", 10123);
        // Once the bridge is marked seen, a module that does not answer makes the freeze fail. The
        // same freeze without markBridgeSeen succeeds in the first test. Neither the setting nor
        // the recovery store changes.
        coordinator.markBridgeSeen();
        OperationResult result = run(() -> coordinator.freezeOne(notes));
        assertFalse(result.success);
        assertTrue(result.message, result.message.startsWith("系统模块未就绪"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.notes"));
        assertNull(coordinator.recoveryStore.load(0, "com.example.notes"));
    }

    @Test
    public void recoveryRecordIsWrittenRestoredAndAPendingOneBlocksWrites() throws Exception {
        AppEntry notes = install("com.example.notes", 10123);
        run(() -> coordinator.freezeOne(notes));
        // A successful freeze leaves a non-pending record holding the original setting, DEFAULT.
        BackupRecord record = coordinator.recoveryStore.load(0, "com.example.notes");
        assertNotNull(record);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, record.originalSetting);
        assertFalse(record.pending);

        // The restore puts the setting back and removes the record.
        RestoreTask restore = new RestoreTask();
        restore.target = coordinator;
        OperationResult restored = run(restore::execute);
        assertTrue(restored.message, restored.success);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.notes"));
        assertNull(coordinator.recoveryStore.load(0, "com.example.notes"));

        // The record saved again through copyWith(true, false) makes the next freeze fail with the
        // pending-check message, and the setting stays DEFAULT.
        coordinator.recoveryStore.save(record.copyWith(true, false));
        assertTrue(run(() -> coordinator.freezeOne(notes)).message.contains("待核对"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.example.notes"));
    }

    private AppEntry install(String packageName, int uid) {
        return InstalledApps.install(activity, packageName, uid);
    }

    private static <T> T run(Callable<T> work) throws Exception {
        return InstalledApps.offMain(work);
    }
}
