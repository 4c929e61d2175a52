/*
 * Each test builds a fresh ModuleHost, installs the target under uid 10123 and starts the module.
 * It then acts as the app over the bridge, or as the platform through hooked methods and the
 * keyguard listener, advancing the controller's looper so delayed work runs. sync sends the policy
 * JSON built by config and returns the token the module issues, and lease sends requests that
 * carry that token. Enabled settings are read as integers: 0 is the default and 3 is disabled by
 * user.
 */
package io.github.quadarex.lightfreeze.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import unnamed.BridgeClient;
import unnamed.FreezeLink;
import unnamed.UrlSnapshot;

/** The module's jobs, started by ModuleHost as the framework starts it and driven as the platform and app would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ModuleHost.ShadowPackageService.class, ModuleHost.ShadowSystemFiles.class})
public class SystemModuleTest {
    private static final String TARGET = "com.example.target";
    // One fixed token goes into the frozen-URL rules and into the link built from them, so the two
    // match.
    private static final String TOKEN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJ_-01234";
    private ModuleHost host;

    @Before
    public void start() throws Throwable {
        host = new ModuleHost();
        ModuleHost.install(host.app, TARGET, 10123);
        host.start();
    }

    // Only mode and the managed list vary, and the lock delay is fixed at 3000 ms.
    private static String config(int mode, String managed) {
        return "{\"version\":1,\"mode\":" + mode + ",\"lockDelayMs\":3000,\"leaveDelayMs\":0,\"protectMedia\":true,"
                + "\"protectRecents\":false,\"managed\":[" + managed + "],\"appModes\":{}}";
    }

    private String sync(String config) {
        Bundle request = new Bundle();
        request.putString("config", config);
        Bundle result = host.bridge("SYNC_CONFIG", request);
        // A refused sync fails the test with the module's own message.
        assertTrue(result.getString("message"), result.getBoolean("ok"));
        // Idling lets the work posted by the sync run before the next step.
        host.idle();
        return result.getString("configToken");
    }

    private Bundle lease(String command, String packageName, int uid, String token) {
        // Every lease uses request id r1, setting 0 and freezeRequested true; only the command,
        // package, uid and token vary.
        Bundle request = request(packageName, uid, "r1");
        request.putInt("enabledSetting", 0);
        request.putBoolean("freezeRequested", true);
        request.putString("configToken", token);
        return host.bridge(command, request);
    }

    private static Bundle request(String packageName, int uid, String requestId) {
        Bundle request = new Bundle();
        request.putString("packageName", packageName);
        request.putInt("userId", 0);
        request.putInt("uid", uid);
        request.putString("requestId", requestId);
        return request;
    }

    @Test
    public void lockedScreenRefreezesAFollowedAppAfterTheLockDelay() throws Exception {
        sync(config(1, "\"" + TARGET + "\""));
        host.keyguard(true);
        // With a 3000 ms lock delay, the target is still 0 at 2900 ms, and 200 ms later, at 3100
        // ms, it is 3.
        host.idleFor(2_900);
        assertEquals(0, host.setting(TARGET));
        host.idleFor(200);
        assertEquals(3, host.setting(TARGET));
    }

    @Test
    public void removingTheRecentsCardRefreezes() throws Throwable {
        sync(config(4, "\"" + TARGET + "\""));
        // A RecentTasks holding one task for the target is built without constructors. call then
        // runs the hooked remove, whose original really drops the task from the list.
        Object recents = ModuleHost.allocate(Class.forName("com.android.server.wm.RecentTasks"));
        Object task = ModuleHost.allocate(Class.forName("com.android.server.wm.Task"));
        ModuleHost.set(task, "intent", new Intent().setComponent(new ComponentName(TARGET, TARGET + ".Main")));
        ArrayList<Object> tasks = new ArrayList<>();
        tasks.add(task);
        ModuleHost.set(recents, "mTasks", tasks);
        host.call(hooked("remove"), recents, () -> tasks.remove(task), task);
        host.idle();
        assertEquals(3, host.setting(TARGET));
    }

    @Test
    public void protectedTargetsAndTheAppItselfAreRefused() {
        // systemui is installed first, so it is refused as protected rather than as missing.
        ModuleHost.install(host.app, "com.android.systemui", 10050);
        String token = sync(config(0, ""));
        Bundle systemUi = lease("ACQUIRE", "com.android.systemui", 10050, token);
        assertFalse(systemUi.getBoolean("ok"));
        assertTrue(systemUi.getString("message"), systemUi.getString("message").contains("protected"));
        // The app itself under uid 10100 is refused with the module-body message.
        Bundle self = lease("ACQUIRE", ModuleHost.APP, 10100, token);
        assertTrue(self.getString("message"), self.getString("message").contains("module body"));
    }

    @Test
    public void policySyncRotatesTheTokenOnlyOnChange() {
        // The same config twice yields the same token, while a changed mode yields a new one. A
        // lease that still carries the old token is flagged configMismatch and gets neither ok nor
        // a lease.
        String first = sync(config(0, ""));
        assertEquals(first, sync(config(0, "")));
        String second = sync(config(1, ""));
        assertNotEquals(first, second);
        Bundle stale = lease("ACQUIRE", TARGET, 10123, first);
        assertTrue(stale.getBoolean("configMismatch"));
        assertFalse(stale.getBoolean("ok") || stale.containsKey("lease"));
    }

    @Test
    public void stateIsSavedAndRestored() throws Exception {
        long lease = lease("ACQUIRE", TARGET, 10123, sync(config(1, ""))).getLong("lease");
        // A separate AutomationEngine loaded through SystemStateStore must hold the live module's
        // session for the target in user 0, with its lease and mode 1.
        AutomationEngine restored = new AutomationEngine(null);
        new SystemStateStore().load(restored, 0L);
        AutomationEngine.Session session = restored.sessions.get(new AutomationEngine.Target(TARGET, 0));
        assertEquals(lease, session.lease);
        // A lease still pending when the system stopped comes back unresolved.
        assertEquals(AutomationEngine.Phase.UNRESOLVED, session.phase);
        assertEquals(1, restored.policy.mode());
    }

    @Test
    public void frozenUrlWakesTheFrozenAppAndRefreezesAfterItsEnd() throws Throwable {
        // The rules map the target's package key to TOKEN. The sync reply's digest must equal the
        // digest computed locally from the same rules.
        UrlSnapshot rules = UrlSnapshot.of(0, true, Map.of("package:" + TARGET, TOKEN));
        Bundle sync = new Bundle();
        sync.putString("authority", rules.authority());
        Bundle synced = host.bridge("SYNC_FROZEN_URLS", sync);
        assertEquals(synced.getString("message"), rules.digest(), synced.getString("digest"));
        // Arming self-freeze needs both confirmations, the rules digest and the epoch the sync
        // returned; 500 ms later the app itself is at 3.
        Bundle arm = new Bundle();
        arm.putInt("userId", 0);
        arm.putBoolean("recoveryConfirmed", true);
        arm.putBoolean("configurationConfirmed", true);
        arm.putString("urlDigest", rules.digest());
        arm.putString("urlEpoch", synced.getString("epoch"));
        assertTrue(host.bridge("SELF_FREEZE", arm).getBoolean("accepted"));
        host.idleFor(500);
        assertEquals(3, host.setting(ModuleHost.APP));

        String url = FreezeLink.build("unfreeze", "package", TARGET, TOKEN);
        // An ActivityTaskManagerService with only its lock set receives a VIEW intent for the
        // unfreeze link from com.android.chrome, with calling pid 4242. The original returns -1,
        // so a result of 0 did not come from it.
        Object atms = ModuleHost.allocate(Class.forName("com.android.server.wm.ActivityTaskManagerService"));
        ModuleHost.set(atms, "mGlobalLock", new com.android.server.wm.WindowManagerGlobalLock());
        ShadowBinder.setCallingPid(4242);
        Object started = host.call(hooked("startActivityAsUser"), atms, () -> -1, null, "com.android.chrome", null,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null, null, null, -1, 0, null, null, -2);
        assertEquals(0, started);
        host.idle();
        // After idling, the app is unfrozen and the link is started again with a ticket extra.
        assertEquals(0, host.setting(ModuleHost.APP));
        Intent launched = shadowOf(host.app).getNextStartedActivity();
        assertEquals(url, launched.getDataString());

        Bundle begin = new Bundle();
        begin.putString("ticket", launched.getStringExtra(ModuleHost.APP + ".extra.FROZEN_URL_TICKET"));
        begin.putString("digest", UrlSnapshot.digestOf(url));
        // URL_BEGIN takes the ticket and the link's digest, and URL_END with the same bundle leads
        // to the app refreezing 500 ms later.
        assertTrue(host.bridge("URL_BEGIN", begin).getBoolean("accepted"));
        assertTrue(host.bridge("URL_END", begin).getBoolean("ok"));
        host.idleFor(500);
        assertEquals(3, host.setting(ModuleHost.APP));
    }

    @Test
    public void statusAndOneLeaseOverTheBridge() {
        Bundle status = host.bridge("STATUS", new Bundle());
        assertTrue(status.getBoolean("ok") && status.getBoolean("ready"));
        long lease = lease("ACQUIRE", TARGET, 10123, sync(config(0, ""))).getLong("lease");
        // The app's backend freezes the target, then reports the setting it read back.
        host.app.getPackageManager().setApplicationEnabledSetting(TARGET, 3, 0);
        Bundle finish = request(TARGET, 10123, "r1");
        finish.putLong("lease", lease);
        finish.putBoolean("success", true);
        // FINISH reports the same setting 3 that was written, and the target's session is then
        // gone from the engine.
        finish.putInt("enabledSetting", 3);
        assertTrue(host.bridge("FINISH", finish).getBoolean("ok"));
        assertFalse(host.controller().engine.sessions.containsKey(new AutomationEngine.Target(TARGET, 0)));
    }

    @Test
    public void leaseRulesOverTheBridge() {
        String token = sync(config(0, ""));
        assertTrue(lease("ACQUIRE", TARGET, 10123, token).getBoolean("ok"));
        // A second request while the first lease is unresolved is refused.
        Bundle blocked = request(TARGET, 10123, "r2");
        blocked.putString("configToken", token);
        assertTrue(host.bridge("ACQUIRE", blocked).getString("message").contains("unresolved"));
        // A FINISH with lease 99 does not match the lease just granted and is refused as stale.
        Bundle stale = request(TARGET, 10123, "r1");
        stale.putLong("lease", 99L);
        assertTrue(host.bridge("FINISH", stale).getString("message").contains("stale manual lease"));
        // The same package under uid 10999 instead of 10123 is refused because the uid changed.
        Bundle changed = lease("ACQUIRE", TARGET, 10999, token);
        assertTrue(changed.getString("message").contains("uid changed"));
        assertFalse(host.bridge("NO_SUCH_COMMAND", new Bundle()).getBoolean("ok"));
    }

    @Test
    public void bridgeWithoutAnAnsweringModuleFailsWithoutThrowing() {
        // With the SystemController receivers unregistered, nothing answers, so the call with a
        // 300 wait returns ok false and unavailable instead of throwing.
        shadowOf(host.app).getRegisteredReceivers().stream().map(w -> w.getBroadcastReceiver())
                .filter(r -> r.getClass().getName().contains("SystemController")).forEach(host.app::unregisterReceiver);
        Bundle result = BridgeClient.call(host.app, "STATUS", new Bundle(), 300L);
        assertFalse(result.getBoolean("ok"));
        assertTrue(result.getBoolean("unavailable"));
    }

    private Method hooked(String name) {
        // Takes the first hooked method with that name, so overloads are not told apart.
        return (Method) host.hooks.keySet().stream().filter(m -> m.getName().equals(name)).findFirst().get();
    }
}
