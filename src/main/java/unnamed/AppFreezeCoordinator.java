/*
 * Freezes and unfreezes installed apps for the current user by changing their enabled setting.
 * Every change is checked against the app's install identity and recorded in a recovery store
 * first, and it is coordinated with a system bridge through leases. The public entry points
 * serialize on one static lock and all funnel into applyFreezeState. That method loads any
 * recovery record, checks identity and restrictions, and gets a lease through acquireLease, which
 * first pushes rule config through syncConfig. It then saves a pending head record, writes through
 * a privilege backend, reads the result back, finishes the lease and settles the record. While
 * batchProcess runs, syncState caches the status bundle, the last synced config and token, and the
 * backend, so repeated calls reuse them. Outside a batch, syncState is null and each call goes to
 * the bridge.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final coordinator holding the stores, the package manager and the per-batch cache that every
 * operation below shares.
 */
public final class AppFreezeCoordinator {
    /**
     * Static, so every coordinator instance serializes on the same monitor, and no two freeze or
     * unfreeze flows for any app overlap in this process.
     */
    public static final Object lock = new Object();
    public final Context context;
    /**
     * Source of tags, per-package modes, managed packages, the high-risk allowlist and the chosen
     * privilege backend.
     */
    public final ManagementStore ruleStore;
    public final PackageManager packageManager;
    /**
     * Holds one BackupRecord per user and package; a record whose pending flag is set blocks
     * further writes for that app.
     */
    public final RecoveryStore recoveryStore;
    public final Allowlist allowlist;
    /**
     * Keeps the bridgeSeen flag, which acquireLease reads to decide whether a bridge that is not
     * ready may be silently skipped.
     */
    public final SharedPreferences coordinationPrefs;
    /**
     * Non-null only inside batchProcess; its layout, lock, pending, items and extra fields hold
     * the cached status, synced config text, config token, sync result and backend.
     */
    public ShizukuLayoutHelper syncState;

    /**
     * Keeps the application context, builds the recovery store on the "recovery" preferences file,
     * and gives the allowlist the same context and rule store.
     */
    public AppFreezeCoordinator(Context context, ManagementStore store) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.ruleStore = store;
        // The package manager comes from the passed context, while both preference files come from
        // the application context.
        this.packageManager = context.getPackageManager();
        RecoveryStore recovery = new RecoveryStore();
        recovery.prefs = applicationContext.getSharedPreferences("recovery", Context.MODE_PRIVATE);
        this.recoveryStore = recovery;
        Allowlist allowed = new Allowlist();
        allowed.context = applicationContext;
        allowed.store = store;
        this.allowlist = allowed;
        this.coordinationPrefs = applicationContext.getSharedPreferences(
                "coordination",
                Context.MODE_PRIVATE);
    }

    /**
     * Freezes with no refreeze session and launchExpected set; applyFreezeState makes the
     * main-thread check, and each call gets a fresh UUID as its request id.
     */
    public final OperationResult freezeOne(AppEntry target) {
        synchronized (lock) {
            return applyFreezeState(target, true, false, UUID.randomUUID().toString(), null, true, false);
        }
    }

    /**
     * Unfreezes and asks for a refreeze session only when the package's mode in the rule store is
     * nonzero; a null target or any exception becomes a failed result instead of propagating.
     */
    public final OperationResult unfreezeOne(AppEntry target) {
        assertNotOnMainThread();
        synchronized (lock) {
            try {
                if (target != null) {
                    ruleStore.getTagForPackage(target.packageName);
                    boolean tabLock = ruleStore.getModeForPackage(target.packageName) != 0;
                    return applyFreezeState(target, false, tabLock, UUID.randomUUID().toString(), null, false, false);
                }
                return failResult("\u8bf7\u9009\u62e9\u5e94\u7528");
            } catch (Exception error) {
                return failResult(describeError(error));
            }
        }
    }

    /**
     * Runs one operation per target, in input order, and returns one result per target. A fresh
     * syncState lets the status bundle, synced config and backend be fetched once for the whole
     * batch.
     */
    public final ArrayList<OperationResult> batchProcess(List<AppEntry> targets, boolean frozenTarget, boolean tabLock) {
        assertNotOnMainThread();
        ArrayList<OperationResult> results;
        synchronized (lock) {
            // Set inside the lock so that no other operation sees this batch's cache.
            syncState = new ShizukuLayoutHelper(0);
            try {
                // Registers all eligible packages as managed with a single store write before any
                // state changes.
                prepareTargets(targets, frozenTarget, tabLock);
                results = new ArrayList<>();
                // Each branch takes the same lock again; Java monitors are reentrant, so the
                // nested synchronized blocks do not deadlock.
                for (AppEntry target : targets) {
                    OperationResult result;
                    if (frozenTarget) {
                        result = freezeOne(target);
                    } else if (tabLock) {
                        // With tabLock set, unfreezeOne still decides per package: it asks for a
                        // session only when that package's mode is nonzero.
                        result = unfreezeOne(target);
                    } else {
                        synchronized (lock) {
                            // Plain unfreeze with launchExpected true and no session requested.
                            result = applyFreezeState(target, false, false, UUID.randomUUID().toString(), null, true, false);
                        }
                    }
                    results.add(result);
                }
            } finally {
                // Cleared in finally so that later single operations never reuse this batch's
                // cached status, token or backend.
                syncState = null;
            }
        }
        return results;
    }

    /**
     * Launches the app's launcher activity, unfreezing it first when it is frozen, and attaches a
     * refreeze session when the package has a nonzero mode and no restriction applies.
     */
    public final OperationResult launchApp(AppEntry target) {
        assertNotOnMainThread();
        synchronized (lock) {
            String requestId = UUID.randomUUID().toString();
            // Filled by applyFreezeState with the lease id when a session was opened; its "lease"
            // key tells whether automatic refreeze is active.
            Bundle lease = new Bundle();
            // Becomes true only after a successful unfreeze that returned a lease, so only then
            // does the catch block send ABORT_LAUNCH.
            boolean restorable = false;
            try {
                AppIdentity targetIdentity = getIdentityFor(target);
                int enabledSetting = packageManager.getApplicationEnabledSetting(target.packageName);
                // A frozen app skips the availability checks below, because the unfreeze path
                // fixes its state.
                boolean disabled = AppEntry.isFrozenSetting(enabledSetting);
                if (!disabled) {
                    // An enabled-looking app that is not in an enabled setting, or that is
                    // disabled or suspended in ApplicationInfo, is refused and left untouched.
                    if (!AdbCommands.isEnabledSetting(enabledSetting)) {
                        return failResult("\u5e94\u7528\u53d7\u5230\u5916\u90e8\u9650\u5236\uff0c\u672a\u6539\u53d8\u7cfb\u7edf\u72b6\u6001");
                    }
                    ApplicationInfo info = (ApplicationInfo) targetIdentity.appInfo;
                    if (!info.enabled || isSuspended(info)) {
                        return failResult("\u5e94\u7528\u53d7\u5230\u5916\u90e8\u9650\u5236\uff0c\u672a\u6539\u53d8\u7cfb\u7edf\u72b6\u6001");
                    }
                }
                ruleStore.getTagForPackage(target.packageName);
                // A restricted package gets mode 0, so it is launched without any refreeze
                // session.
                int mode = ruleStore.getModeForPackage(target.packageName);
                String restrictionReason = getRestrictionReason(
                        ((ApplicationInfo) targetIdentity.appInfo).uid, target.packageName);
                if (restrictionReason != null) {
                    mode = 0;
                }
                Intent launchIntent = null;
                if (!disabled) {
                    // For an already-enabled app, a pending or mismatched recovery record blocks
                    // the launch, as applyFreezeState would block it too.
                    BackupRecord existing = recoveryStore.load(target.userId, target.packageName);
                    if (existing != null && (existing.pending || !recordMatches(existing, targetIdentity))) {
                        return failResult("\u5df2\u6709\u6062\u590d\u64cd\u4f5c\u5f85\u6838\u5bf9\u6216\u5b89\u88c5\u8eab\u4efd\u53d8\u5316\uff0c\u672a\u63d0\u4ea4\u542f\u52a8");
                    }
                    launchIntent = packageManager.getLaunchIntentForPackage(target.packageName);
                    if (launchIntent == null) {
                        return failResult("\u6b64\u5e94\u7528\u6ca1\u6709\u53ef\u7528\u7684\u542f\u52a8\u5165\u53e3");
                    }
                    // The app is launched before the rule is attached, so a failure to open the
                    // session still leaves the launch submitted; only the message reports it.
                    if (mode != 0) {
                        // Already usable: launch first, then attach the page's refreeze rule.
                        context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        OperationResult ruleResult = applyFreezeState(target, false, true, requestId, lease, false, false);
                        boolean success = ruleResult.success;
                        String message;
                        if (success) {
                            // The session succeeded with a lease when applyFreezeState copied the
                            // lease into this bundle; otherwise no automatic refreeze session
                            // exists.
                            message = lease.containsKey("lease")
                                    ? "\u5df2\u63d0\u4ea4\u5e94\u7528\u542f\u52a8\u8bf7\u6c42\uff0c\u5e76\u91c7\u7528\u672c\u9875\u56de\u51bb\u89c4\u5219"
                                    : "\u5df2\u63d0\u4ea4\u5e94\u7528\u542f\u52a8\u8bf7\u6c42\uff1b\u672a\u5efa\u7acb\u81ea\u52a8\u56de\u51bb\u4f1a\u8bdd";
                        } else {
                            message = "\u5df2\u63d0\u4ea4\u5e94\u7528\u542f\u52a8\u8bf7\u6c42\uff0c\u4f46\u56de\u51bb\u89c4\u5219\u672a\u786e\u8ba4\uff1a"
                                    + ruleResult.message;
                        }
                        return new OperationResult(success, message, null);
                    }
                }
                // Reached for frozen apps and for enabled apps with mode 0; a nonzero mode asks
                // for a session, and launchExpected tells the bridge a launch follows.
                OperationResult unlockResult = applyFreezeState(target, false, mode != 0, requestId, lease, true, false);
                if (!unlockResult.success) {
                    return unlockResult;
                }
                // Read right after the unfreeze, so that a later failure to find or start the
                // launch intent can abort that lease.
                restorable = lease.containsKey("lease");
                if (launchIntent == null) {
                    launchIntent = packageManager.getLaunchIntentForPackage(target.packageName);
                }
                if (launchIntent == null) {
                    // A frozen app's launch intent is only looked up after unfreezing; a missing
                    // intent here goes to the catch, which aborts the lease.
                    throw new IllegalStateException("\u6b64\u5e94\u7528\u6ca1\u6709\u53ef\u7528\u7684\u542f\u52a8\u5165\u53e3");
                }
                context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return successResult(restorable
                        ? "\u5df2\u4e34\u65f6\u89e3\u51bb\u5e76\u63d0\u4ea4\u542f\u52a8\u8bf7\u6c42\uff0c\u7cfb\u7edf\u4f1a\u786e\u8ba4\u7a97\u53e3\u53ef\u89c1\u6027"
                        : "\u5df2\u63d0\u4ea4\u5e94\u7528\u542f\u52a8\u8bf7\u6c42");
            } catch (Exception error) {
                // Uses the lease id copied into the bundle; -1 is sent when it is absent. The
                // bridge reply's message, or a text chosen from its ok flag, is added to the
                // error.
                if (restorable) {
                    Bundle finish = buildRequestBundle(target, requestId);
                    finish.putLong("lease", lease.getLong("lease", -1L));
                    BaseBundle finishStatus = BridgeClient.call(context, "ABORT_LAUNCH", finish, 5000L);
                    return failResult(describeError(error)
                            + "\uff1b\u542f\u52a8\u5931\u8d25\u6536\u5c3e\uff1a"
                            + finishStatus.getString("message", finishStatus.getBoolean("ok")
                            ? "\u7cfb\u7edf\u5df2\u63a5\u6536" : "\u7ed3\u679c\u5f85\u6838\u5bf9"));
                }
                return failResult(describeError(error));
            }
        }
    }

    /**
     * Pushes the current rules to the bridge and reports whether the module can enforce them. A
     * successful sync still returns a failure when a capability is missing, because syncConfig
     * then sent a paused config.
     */
    public final OperationResult checkRuleStatus() {
        assertNotOnMainThread();
        synchronized (lock) {
            try {
                Bundle status = getStatusBundle();
                // A bridge that is not ready or not responding fails before anything is synced.
                if (!status.getBoolean("ok") || !status.getBoolean("ready")) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u672a\u5c31\u7eea\uff0c\u89c4\u5219\u672a\u540c\u6b65\uff1a"
                            + status.getString("message", "\u672a\u54cd\u5e94"));
                }
                // Both risks are computed from the status read before the sync, so they describe
                // the same module state that syncConfig used.
                boolean guardRisk = needsRecentsProtection(status);
                boolean tabLockRisk = !status.getBoolean("tabSessionsSupported")
                        && hasZeroModeRule();
                BaseBundle result = syncConfig(status);
                if (result.getBoolean("ok")) {
                    // Recorded only after a confirmed sync, which later lets acquireLease refuse
                    // to skip coordination silently.
                    markBridgeSeen();
                }
                // Checked in a fixed order, so only the first missing capability is reported even
                // when several apply.
                if (result.getBoolean("ok") && guardRisk) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\uff1b\u5df2\u6682\u505c\u65e7\u81ea\u52a8\u89c4\u5219\uff0c\u907f\u514d\u7ed5\u8fc7\u6700\u8fd1\u4efb\u52a1\u4fdd\u62a4");
                } else if (result.getBoolean("ok")
                        && !ruleStore.getHighRiskAllowed().isEmpty()
                        && !status.getBoolean("highRiskAllowlistSupported")) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\u624d\u80fd\u540c\u6b65\u9ad8\u5371\u653e\u884c\uff1b\u5df2\u6682\u505c\u65e7\u81ea\u52a8\u89c4\u5219");
                } else if (result.getBoolean("ok") && hasZeroModeRule()
                        && !status.getBoolean("tagFollowSupported")) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\uff1b\u5df2\u6682\u505c\u65e7\u81ea\u52a8\u89c4\u5219\uff0c\u91cd\u542f\u540e\u6807\u7b7e\u6210\u5458\u5c06\u81ea\u52a8\u8ddf\u968f\u89c4\u5219");
                } else if (result.getBoolean("ok") && hasZeroModeRule()
                        && !status.getBoolean("ownerRulesSupported")) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\uff1b\u5df2\u6682\u505c\u65e7\u81ea\u52a8\u89c4\u5219\uff0c\u91cd\u542f\u540e\u5c06\u7edf\u4e00\u6309\u6240\u5c5e\u6807\u7b7e\u56de\u51bb");
                } else if (result.getBoolean("ok") && hasComplexRule()
                        && !status.getBoolean("multiTriggerSupported")) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\uff1b\u5df2\u6682\u505c\u4e0d\u517c\u5bb9\u7684\u7ec4\u5408\u4e0e\u5212\u5361\u56de\u51bb\u89c4\u5219");
                } else if (result.getBoolean("ok") && tabLockRisk) {
                    return failResult("\u7cfb\u7edf\u6a21\u5757\u9700\u66f4\u65b0\u5e76\u91cd\u542f\u624d\u80fd\u6309\u6807\u7b7e\u9875\u56de\u51bb\uff1b\u5df2\u6682\u505c\u65e7\u81ea\u52a8\u89c4\u5219\uff0c\u624b\u52a8\u51bb\u7ed3\u4e0e\u89e3\u51bb\u4ecd\u53ef\u7528");
                }
                // With no capability gap, the sync result's own ok flag and message are passed
                // through, with a default message chosen by ok.
                return new OperationResult(result.getBoolean("ok"), result.getString("message",
                        result.getBoolean("ok") ? "\u7cfb\u7edf\u89c4\u5219\u5df2\u63d0\u4ea4" : "\u7cfb\u7edf\u89c4\u5219\u672a\u786e\u8ba4"), null);
            } catch (RuntimeException error) {
                return failResult(describeError(error));
            }
        }
    }

    /**
     * Imports the bridge's automatic recovery records into the local store for the current user.
     * Returns an empty list when the module lacks support, null after reporting a bridge or size
     * failure, and otherwise the per-package problems.
     */
    public final List<String> getAutoRecoveryList() throws JSONException {
        RecoveryStore store = recoveryStore;
        BaseBundle status = getStatusBundle();
        if (!status.getBoolean("ok") || !status.getBoolean("ready")
                || !status.getBoolean("autoRecoverySupported")) {
            return Collections.emptyList();
        }
        Bundle request = new Bundle();
        // The uid divided by 100000 gives the user id, the same split the identity checks below
        // use.
        request.putInt("userId", Process.myUid() / 100000);
        BaseBundle result = BridgeClient.call(context, "GET_AUTO_RECOVERY_LIST", request, 5000L);
        if (!result.getBoolean("ok")) {
            ErrorReporter.report(result.getString("message", "\u7cfb\u7edf\u6062\u590d\u8bb0\u5f55\u672a\u54cd\u5e94"));
            return null;
        }
        String records = result.getString("records");
        // Caps the payload at 524288 characters before parsing and the entries at 500 after
        // parsing.
        if (records == null || records.length() > 512 * 1024) {
            ErrorReporter.report("\u7cfb\u7edf\u6062\u590d\u6e05\u5355\u7f3a\u5931\u6216\u8fc7\u5927");
            return null;
        }
        JSONArray list = new JSONArray(records);
        if (list.length() > 500) {
            ErrorReporter.report("\u7cfb\u7edf\u6062\u590d\u6e05\u5355\u8d85\u8fc7\u4e0a\u9650");
            return null;
        }
        ArrayList<String> problems = new ArrayList<>();
        for (int index = 0; index < list.length(); index++) {
            // These reads are outside the inner try, so an entry without packageName or userId
            // throws JSONException out of the whole method.
            JSONObject item = list.getJSONObject(index);
            String packageName = item.getString("packageName");
            int userId = item.getInt("userId");
            try {
                AppIdentity identity = getAppIdentity(userId, packageName);
                BackupRecord existing = store.load(userId, packageName);
                // A pending or identity-mismatched local record is never overwritten; the package
                // is listed as a problem instead.
                if (existing != null && (existing.pending || !recordMatches(existing, identity))) {
                    problems.add(packageName + "\uff1a\u672c\u5730\u8bb0\u5f55\u5f85\u6838\u5bf9\u6216\u5b89\u88c5\u8eab\u4efd\u53d8\u5316\uff0c\u672a\u8986\u76d6");
                } else {
                    // The rebuilt record combines the bridge entry with the current uid, signature
                    // digest, install time and enabled setting.
                    store.save(RecoveryRecords.build(item, ((ApplicationInfo) identity.appInfo).uid,
                            (String) identity.signature, identity.installedAt,
                            packageManager.getApplicationEnabledSetting(packageName)));
                }
            } catch (Exception error) {
                // Failures per package, such as an uninstalled app, are collected so that the
                // remaining entries are still processed.
                problems.add(packageName + "\uff1a" + describeError(error));
            }
        }
        return problems;
    }

    /**
     * Core write for one app: target true freezes to DISABLED_USER, false unfreezes, and tabLock
     * asks for a refreeze session. launchSession receives the lease id, and forceRegistration also
     * removes the package from management. Failures after the head record is saved go to the
     * cleanup below the try, which finishes the lease and settles or keeps the record.
     */
    public final OperationResult applyFreezeState(AppEntry entry, boolean target,
            boolean tabLock, String requestId, Bundle launchSession,
            boolean launchExpected, boolean forceRegistration) {
        assertNotOnMainThread();
        Exception failure = null;
        // Lease granted by the system bridge, finished with a failure if not confirmed.
        Bundle session = null;
        // Record stored before the state change, used to restore it afterwards.
        BackupRecord headRecord = null;
        // The record as loaded from the store; it may be replaced by a bridge auto-recovery record
        // when unfreezing from DISABLED_USER.
        BackupRecord preLoadedRecord = null;
        // Set once the pending head record is saved; any later exception that is not a
        // FreezeException then counts as an unknown outcome.
        boolean headTransaction = false;
        // Set after the bridge acknowledges a successful FINISH, so the cleanup never sends a
        // second FINISH for the same lease.
        boolean finished = false;
        // Set when unfreezing a frozen app whose original setting cannot be restored from a
        // DISABLED_USER record; the head record then restores ENABLED and is marked for deletion
        // on failure.
        boolean transientWake = false;
        try {
            if (entry == null) {
                throw new IllegalArgumentException("\u8bf7\u9009\u62e9\u5e94\u7528");
            }
            // Removal from management is allowed only for a plain unfreeze with no session.
            if (forceRegistration && (target || tabLock)) {
                throw new IllegalArgumentException("\u79fb\u51fa\u7ba1\u7406\u53ea\u80fd\u91c7\u7528\u6301\u7eed\u89e3\u51bb\u6d41\u7a0b");
            }
            AdbCommands.checkPackage(entry.userId, entry.packageName);
            if (entry.userId != Process.myUid() / 100000) {
                throw new IllegalArgumentException("\u9996\u7248\u4ec5\u5141\u8bb8\u64cd\u4f5c\u5f53\u524d\u7528\u6237");
            }
            // Removal happens under the ManagementStore class lock and before any state change.
            // The package stays removed from management even if the unfreeze below fails.
            if (forceRegistration) {
                Set<String> removed = Set.of(entry.packageName);
                synchronized (ManagementStore.class) {
                    RuleInit.invalidate();
                    ManagedConfig update = ruleStore.loadManagementState().excludePackages(Set.copyOf(removed));
                    ruleStore.buildSnapshot(update.labelGroups, update.managedPackages, null, -1,
                            ruleStore.getHighRiskAllowed());
                    ruleStore.persistState(update, false);
                }
            }
            preLoadedRecord = recoveryStore.load(entry.userId, entry.packageName);
            // A freeze of an already frozen app is skipped as a success, but only after the uid,
            // user, record identity and a second read of the setting all agree.
            if (target) {
                int freezeCurrentSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
                // A pending record means an earlier outcome is unconfirmed, so a frozen state
                // cannot be trusted to come from that write.
                if (preLoadedRecord != null && preLoadedRecord.pending) {
                    throw new IllegalStateException(
                            "\u6b64\u524d\u64cd\u4f5c\u7ed3\u679c\u5f85\u6838\u5bf9\uff0c\u672a\u628a\u672a\u51b3\u64cd\u4f5c\u5f53\u4f5c\u5df2\u51bb\u7ed3\u8df3\u8fc7");
                }
                if (AppEntry.isFrozenSetting(freezeCurrentSetting)) {
                    int freezeUid = packageManager.getApplicationInfo(
                            entry.packageName,
                            PackageManager.ApplicationInfoFlags.of(512L)).uid;
                    // Example: entry uid 1010123 means user 10, so the installed uid must equal
                    // 1010123 and divide to user 10.
                    if (freezeUid != entry.uid
                            || freezeUid / 100000 != entry.userId) {
                        return failResult("\u5e94\u7528\u8eab\u4efd\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u5217\u8868");
                    }
                    if (preLoadedRecord != null
                            && !recordMatches(preLoadedRecord, getIdentityFor(entry))) {
                        return failResult("\u5e94\u7528\u5df2\u91cd\u65b0\u5b89\u88c5\u6216\u8eab\u4efd\u53d8\u5316\uff0c\u65e7\u6062\u590d\u8bb0\u5f55\u4e0d\u9002\u7528\u4e8e\u5f53\u524d\u5b89\u88c5");
                    }
                    int recheckSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
                    if (AppEntry.isFrozenSetting(recheckSetting)) {
                        return successResult("\u5df2\u51bb\u7ed3\uff0c\u5df2\u8df3\u8fc7\u91cd\u590d\u64cd\u4f5c\uff08PM "
                                + recheckSetting + "\uff09");
                    }
                }
            }
            AppIdentity appIdentity = getIdentityFor(entry);
            ApplicationInfo appInfo = (ApplicationInfo) appIdentity.appInfo;
            // Without high-risk permission the unfreeze goes on without a refreeze session.
            boolean unprivileged = !target && tabLock
                    && getRestrictionReason(appInfo.uid, entry.packageName) != null;
            if (unprivileged) {
                tabLock = false;
            }
            // Freezing, or opening a session, is refused for restricted packages; a plain unfreeze
            // is not checked here.
            if (target || tabLock) {
                String restrictionReason = getRestrictionReason(appInfo.uid, entry.packageName);
                if (restrictionReason != null) {
                    return failResult(restrictionReason);
                }
            }
            // Identity is checked before the pending flag here, so a reinstalled app gets the
            // identity message even when its record is also pending.
            if (preLoadedRecord != null && !recordMatches(preLoadedRecord, appIdentity)) {
                return failResult("\u5e94\u7528\u5df2\u91cd\u65b0\u5b89\u88c5\u6216\u8eab\u4efd\u53d8\u5316\uff0c\u65e7\u6062\u590d\u8bb0\u5f55\u4e0d\u9002\u7528\u4e8e\u5f53\u524d\u5b89\u88c5");
            }
            if (preLoadedRecord != null && preLoadedRecord.pending) {
                return failResult("\u6b64\u524d\u64cd\u4f5c\u7ed3\u679c\u5f85\u6838\u5bf9\uff0c\u5df2\u963b\u6b62\u51b2\u7a81\u5199\u5165\uff1b\u8bf7\u5bfc\u51fa\u6062\u590d\u6e05\u5355\uff0c\u901a\u8fc7\u5916\u90e8\u5de5\u5177\u6838\u5bf9");
            }
            int originalSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
            // Only DISABLED_USER unfreezes consult the bridge, which may hold the setting the app
            // had before an automatic freeze; that record then stands in for the local one.
            if (!target && originalSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                BackupRecord autoRecord = buildAutoRecovery(entry, appIdentity, originalSetting);
                if (autoRecord != null) {
                    preLoadedRecord = autoRecord;
                }
            }
            if (isSuspended(appInfo)) {
                return failResult("\u5e94\u7528\u5df2\u88ab\u5916\u90e8\u6302\u8d77\uff0c\u672a\u63a5\u7ba1\u6216\u89e3\u9664\u5916\u90e8\u9650\u5236");
            }
            // Freezing needs an enabled setting and ApplicationInfo.enabled; an unknown or
            // unusable state is refused rather than overwritten.
            if (target) {
                if (AppEntry.isFrozenSetting(originalSetting)) {
                    return successResult("\u5e94\u7528\u5df2\u51bb\u7ed3\uff0c\u4fdd\u7559\u5f53\u524d\u7981\u7528\u72b6\u6001");
                }
                if (!AdbCommands.isEnabledSetting(originalSetting) || !appInfo.enabled) {
                    return failResult("\u5e94\u7528\u4e0d\u53ef\u7528\u4e14\u542f\u7528\u72b6\u6001\u672a\u77e5\uff0c\u672a\u51bb\u7ed3");
                }
            }
            // Example: an app frozen with a disabled setting other than DISABLED_USER gives true
            // even with a record, while DISABLED_USER with a record gives false and restores from
            // that record.
            transientWake = !target && AppEntry.isFrozenSetting(originalSetting)
                    && (preLoadedRecord == null
                    || originalSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER);
            String sourceTab = ruleStore.getTagForPackage(entry.packageName);
            int mode = ruleStore.getModeForPackage(entry.packageName);
            // A session needs a trigger mode, so mode 0 with tabLock fails before any lease or
            // write.
            if (tabLock && mode == 0) {
                return failResult("\u8bf7\u5148\u4e3a\u6b64\u6807\u7b7e\u9875\u9009\u62e9\u9501\u5c4f\u6216\u5212\u5361\u56de\u51bb\u65b9\u5f0f");
            }
            // Freezing or opening a session makes the package directly managed; the store is
            // written only when add reports a new entry.
            if (target || tabLock) {
                HashSet<String> managed = new HashSet<>(ruleStore.getDirectManaged());
                if (managed.add(entry.packageName)) {
                    ruleStore.setManagedApps(managed);
                }
            }
            int restoreSetting;
            // Example for unfreezing: DISABLED_USER with a stored enabled setting restores that
            // setting; any other frozen state restores ENABLED; an enabled app keeps its own
            // setting; anything else throws before any write.
            if (!target) {
                Integer storedSetting = preLoadedRecord == null ? null : preLoadedRecord.originalSetting;
                if (originalSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        && storedSetting != null && AdbCommands.isEnabledSetting(storedSetting)) {
                    restoreSetting = storedSetting;
                } else if (AppEntry.isFrozenSetting(originalSetting)) {
                    restoreSetting = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
                } else if (AdbCommands.isEnabledSetting(originalSetting)) {
                    restoreSetting = originalSetting;
                } else {
                    throw new IllegalArgumentException("\u672a\u77e5\u5e94\u7528\u542f\u7528\u72b6\u6001\uff0c\u672a\u4fee\u6539");
                }
            } else {
                // Freezing keeps the record's original setting when one exists, so repeated
                // freezes do not overwrite the first known pre-freeze state.
                restoreSetting = preLoadedRecord == null ? originalSetting : preLoadedRecord.originalSetting;
            }
            // May return null when coordination is not possible; the write then goes on without a
            // lease, and no FINISH is sent.
            session = acquireLease(entry, requestId, tabLock, restoreSetting, mode,
                    launchExpected, target, sourceTab, true);
            // Reread after the lease, because acquiring it can take time; a changed identity or
            // setting stops the flow before the head record exists, so the failure counts as
            // known.
            AppIdentity currentIdentity = getIdentityFor(entry);
            if (!sameIdentity(appIdentity, currentIdentity)
                    || packageManager.getApplicationEnabledSetting(entry.packageName) != originalSetting) {
                throw new IllegalStateException("\u51c6\u5907\u64cd\u4f5c\u671f\u95f4\u5e94\u7528\u8eab\u4efd\u6216\u72b6\u6001\u53d1\u751f\u53d8\u5316\uff0c\u5df2\u505c\u6b62\u5199\u5165");
            }
            if (target) {
                // Freezing rechecks restrictions against the current uid, since the allowlist or
                // install may have changed while the lease was acquired.
                String writeReason = getRestrictionReason(
                        ((ApplicationInfo) currentIdentity.appInfo).uid, entry.packageName);
                if (writeReason != null) {
                    throw new IllegalStateException(writeReason);
                }
            }
            // Marks a freeze as protected for a core uid (per-user part below 10000), a high-risk
            // allowlisted package, or any package the allowlist flags; the backend callback
            // receives this.
            boolean highRisk = target && (appInfo.uid % 100000 < 10000
                    || ruleStore.getHighRiskAllowed().contains(entry.packageName)
                    || allowlist.checkAllowed(entry.packageName) != null);
            // The head record is always saved with its pending flag set before the write, so a
            // crash or an unknown outcome leaves a record that blocks later writes for this app.
            if (transientWake) {
                headRecord = new BackupRecord(entry.packageName, entry.userId,
                        appInfo.uid, (String) appIdentity.signature, appIdentity.installedAt,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, true, tabLock, true);
            } else if (preLoadedRecord != null && preLoadedRecord.originalSetting == restoreSetting) {
                // A record that already holds the same restore setting is reused, which keeps its
                // stored uid, signature and install time.
                headRecord = preLoadedRecord.copyWith(true, tabLock);
            } else {
                headRecord = new BackupRecord(entry.packageName, entry.userId,
                        appInfo.uid, (String) appIdentity.signature, appIdentity.installedAt,
                        restoreSetting, true, tabLock, false);
            }
            recoveryStore.save(headRecord);
            headTransaction = true;
            // Freezing always targets DISABLED_USER; unfreezing targets the restore setting chosen
            // above.
            int targetSetting = target
                    ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    : restoreSetting;
            FreezeCallback apply = new FreezeCallback();
            apply.coordinator = this;
            apply.entry = entry;
            apply.identity = appIdentity;
            apply.protectedApp = highRisk;
            apply.request = session;
            apply.requestId = requestId;
            // No write is made when the app is already in the target setting, for example an
            // enabled app that only gets a session; the readback below still runs.
            if (originalSetting != targetSetting) {
                BackendType backendType = getPrivilegeBackend();
                // Freezes go through writeEnabledSetting with the callback; unfreezes use
                // applyEnabledSetting without one.
                if (target) {
                    backendType.writeEnabledSetting(entry.packageName, entry.userId,
                            targetSetting, apply);
                } else {
                    backendType.applyEnabledSetting(entry.userId, targetSetting, entry.packageName);
                }
            }
            // An identity change during the write makes the outcome unknown, so the cleanup keeps
            // the head record pending.
            AppIdentity finalIdentity = getIdentityFor(entry);
            if (!sameIdentity(appIdentity, finalIdentity)) {
                throw new FreezeException("\u5199\u5165\u671f\u95f4\u5e94\u7528\u8eab\u4efd\u53d8\u5316\uff0c\u7ed3\u679c\u5f85\u6838\u5bf9", true);
            }
            int verifiedSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
            ApplicationInfo finalInfo = (ApplicationInfo) finalIdentity.appInfo;
            // An unfreeze also requires the app to be enabled and not suspended, so an app that is
            // still blocked some other way is not reported as unfrozen.
            boolean verified = target
                    ? verifiedSetting == targetSetting
                    : verifiedSetting == targetSetting
                    && finalInfo.enabled
                    && !isSuspended(finalInfo);
            // A readback mismatch is a known failure, which lets the cleanup settle the record
            // from the setting it reads.
            if (!verified) {
                throw new FreezeException("\u7cfb\u7edf\u56de\u8bfb\u6216\u5b9e\u9645\u53ef\u7528\u72b6\u6001\u4e0e\u76ee\u6807\u4e0d\u7b26\uff08"
                        + verifiedSetting + "\uff09\uff0c\u672a\u786e\u8ba4\u6210\u529f", false);
            }
            // Confirms that the bridge persisted the management removal; the callback receives the
            // entry and a one-slot message holder.
            if (forceRegistration) {
                boolean hadLease = session != null;
                BaseBundle status = getStatusBundle();
                String[] message = {null};
                boolean stateMatches = verifiedSetting == targetSetting
                        && finalInfo.enabled && !isSuspended(finalInfo);
                boolean ackSupported = status.getBoolean("configPersistedAckSupported");
                PersistAckCallback callback = new PersistAckCallback(0);
                callback.coordinator = this;
                callback.entry = entry;
                callback.message = message;
                PersistAck.confirm(stateMatches, hadLease, ackSupported, callback);
            }
            if (session != null) {
                // Reports success with the verified setting; when the bridge does not acknowledge,
                // the method returns at once and the pending head record stays saved.
                Bundle finish = buildRequestBundle(entry, requestId);
                finish.putLong("lease", session.getLong("lease"));
                finish.putBoolean("success", true);
                finish.putBoolean("unknown", false);
                finish.putInt("enabledSetting", verifiedSetting);
                BaseBundle finishStatus = BridgeClient.call(context, "FINISH", finish, 5000L);
                if (!finishStatus.getBoolean("ok")) {
                    return failResult("\u7cfb\u7edf\u72b6\u6001\u5df2\u6539\u53d8\uff0c\u4f46\u7cfb\u7edf\u534f\u8c03\u672a\u786e\u8ba4\uff1a"
                            + finishStatus.getString("message", "\u7ed3\u679c\u5f85\u6838\u5bf9"));
                }
                finished = true;
            }
            // A plain unfreeze needs no record any more; a freeze or session keeps a settled copy
            // holding the original setting.
            if (!target && !tabLock) {
                recoveryStore.delete(entry.userId, entry.packageName);
            } else {
                recoveryStore.save(new BackupRecord(headRecord.packageName, headRecord.userId,
                        headRecord.uid, headRecord.signature, headRecord.installedAt,
                        headRecord.originalSetting, false, tabLock, false));
            }
            // The lease id is handed to the caller only for sessions, which is how launchApp knows
            // automatic refreeze is active.
            if (tabLock && launchSession != null && session != null) {
                launchSession.putLong("lease", session.getLong("lease"));
            }
            if (!target) {
                if (forceRegistration) {
                    return successResult("\u5df2\u89e3\u51bb\u5e76\u79fb\u51fa\u7ba1\u7406\uff0c\u5df2\u6e05\u9664\u6240\u6709\u6807\u7b7e\u5f52\u5c5e\u548c\u5355\u5e94\u7528URL\u6388\u6743");
                }
                if (unprivileged) {
                    return successResult("\u5df2\u89e3\u51bb\uff1b\u5f53\u524d\u5e94\u7528\u672a\u83b7\u9ad8\u5371\u653e\u884c\uff0c\u672a\u5efa\u7acb\u81ea\u52a8\u56de\u51bb\u4f1a\u8bdd");
                }
                if (tabLock) {
                    return successResult(originalSetting == targetSetting
                            ? "\u5e94\u7528\u5df2\u53ef\u7528\uff0c\u5df2\u91c7\u7528\u672c\u9875\u56de\u51bb\u89c4\u5219"
                            : "\u5df2\u89e3\u51bb\uff0c\u5df2\u91c7\u7528\u672c\u9875\u56de\u51bb\u89c4\u5219");
                }
                return successResult(transientWake
                        ? "\u5df2\u76f4\u63a5\u542f\u7528\uff0c\u7cfb\u7edf\u5df2\u786e\u8ba4"
                        : "\u5df2\u89e3\u51bb\uff0c\u7cfb\u7edf\u5df2\u786e\u8ba4\uff08" + restoreSetting + "\uff09");
            }
            return successResult("\u5df2\u51bb\u7ed3\uff0c\u7cfb\u7edf\u5df2\u786e\u8ba4");
        } catch (Exception exception) {
            failure = exception;
        }
        // Example: an exception from the backend write is not a FreezeException, so after the head
        // record is saved it counts as unknown; a readback mismatch throws a known
        // FreezeException.
        boolean writeUnknown = failure instanceof FreezeException;
        boolean failureUnknown = writeUnknown && ((FreezeException) failure).unknown;
        if (headTransaction && !writeUnknown) {
            failureUnknown = true;
        }
        // Stays -1 when the setting cannot be read, which matches none of the settle cases below
        // that delete the record.
        int bridgeSetting = -1;
        try {
            bridgeSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
        } catch (RuntimeException ignored) {
        }
        // An unfinished lease is closed as a failure, with the setting read back; if the bridge
        // does not acknowledge, the outcome becomes unknown.
        if (session != null && !finished) {
            Bundle finish = buildRequestBundle(entry, requestId);
            finish.putLong("lease", session.getLong("lease"));
            finish.putBoolean("success", false);
            finish.putBoolean("unknown", failureUnknown);
            finish.putInt("enabledSetting", bridgeSetting);
            if (!BridgeClient.call(context, "FINISH", finish, 5000L).getBoolean("ok")) {
                failureUnknown = true;
            }
        }
        // Settles the record only when the outcome is known: a wake record is deleted, and an app
        // left at DISABLED_USER keeps a settled record. A return to the preloaded original without
        // a session, or to an enabled setting with no prior record, deletes it; anything else
        // stays pending.
        if (headRecord != null && !failureUnknown) {
            try {
                if (transientWake) {
                    recoveryStore.delete(entry.userId, entry.packageName);
                } else if (bridgeSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                    recoveryStore.save(headRecord.copyWith(false, false));
                } else if (preLoadedRecord != null && bridgeSetting == preLoadedRecord.originalSetting && !tabLock) {
                    recoveryStore.delete(entry.userId, entry.packageName);
                } else if (preLoadedRecord == null && AdbCommands.isEnabledSetting(bridgeSetting)) {
                    recoveryStore.delete(entry.userId, entry.packageName);
                } else {
                    recoveryStore.save(headRecord.copyWith(true, tabLock));
                }
            } catch (RuntimeException ignored) {
            }
        }
        // An unknown outcome adds a suffix to the message, because the pending record now blocks
        // further writes for this app.
        return failResult(describeError(failure)
                + (failureUnknown ? "\uff1b\u7ed3\u679c\u5f85\u6838\u5bf9\uff0c\u5df2\u963b\u6b62\u6b64\u5e94\u7528\u540e\u7eed\u5199\u5165" : ""));
    }

    /**
     * Inside a batch, the first status reply is reused for every later call, so capability flags
     * stay the same across the batch.
     */
    public final Bundle getStatusBundle() {
        ShizukuLayoutHelper state = syncState;
        if (state != null) {
            Bundle cached = (Bundle) state.layout;
            if (cached != null) {
                return cached;
            }
        }
        // The status call uses a shorter 1500 ms timeout than the other bridge commands, which use
        // 5000 ms.
        Bundle status = BridgeClient.call(context, "STATUS", new Bundle(), 1500L);
        ShizukuLayoutHelper current = syncState;
        if (current != null) {
            current.layout = status;
        }
        return status;
    }

    /**
     * Recents protection is an issue only when the rule store asks for it and the module does not
     * report support.
     */
    public final boolean needsRecentsProtection(Bundle status) {
        return ruleStore.isProtectRecents()
                && !status.getBoolean("recentsProtectionSupported");
    }

    public final void markBridgeSeen() {
        SharedPreferences preferences = coordinationPrefs;
        // Writes the flag only once, with a synchronous commit; a failed commit is reported rather
        // than silently lost.
        if (!preferences.getBoolean("bridgeSeen", false)
                && !preferences.edit().putBoolean("bridgeSeen", true).commit()) {
            ErrorReporter.report("\u65e0\u6cd5\u4fdd\u5b58\u7cfb\u7edf\u534f\u8c03\u72b6\u6001\uff0c\u5df2\u505c\u6b62\u64cd\u4f5c");
        }
    }

    /**
     * True when the built-in all tab or any tag has a nonzero mode (the tag's colour field),
     * meaning some automatic rule is in force.
     */
    public final boolean hasZeroModeRule() {
        if (ruleStore.getTabMode("builtin:all") != 0) {
            return true;
        }
        for (Object tag : ruleStore.getTagList()) {
            if (((AppTag) tag).colour != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasZeroModeRule but with the threshold above 2, which is where checkRuleStatus
     * and syncConfig require multi-trigger support.
     */
    public final boolean hasComplexRule() {
        if (ruleStore.getTabMode("builtin:all") > 2) {
            return true;
        }
        for (Object tag : ruleStore.getTagList()) {
            if (((AppTag) tag).colour > 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the rule snapshot to the bridge, or a paused copy when the module lacks any capability
     * the rules need. Inside a batch it reuses the previous confirmed sync when the config text is
     * unchanged and a token was issued.
     */
    public final Bundle syncConfig(Bundle status) {
        ManagementStore store = ruleStore;
        String effective = store.snapshotJson();
        // Missing tab-session support alone pauses the rules, even when no rule uses tags.
        if (needsRecentsProtection(status) || !status.getBoolean("tabSessionsSupported")
                || (!store.getHighRiskAllowed().isEmpty()
                && !status.getBoolean("highRiskAllowlistSupported"))
                || (hasZeroModeRule() && !status.getBoolean("tagFollowSupported"))
                || (hasZeroModeRule() && !status.getBoolean("ownerRulesSupported"))
                || (hasComplexRule() && !status.getBoolean("multiTriggerSupported"))) {
            // The module cannot enforce the current rules, so automatic modes are paused.
            boolean recentsProtect = needsRecentsProtection(status);
            Pattern pattern = AdbCommands.PATTERN;
            try {
                // Example: tabModes {"a":1,"b":3} becomes {"a":0,"b":0}, and mode and appModes are
                // cleared, so the bridge enforces no automatic refreeze.
                JSONObject object = new JSONObject(effective)
                        .put("mode", 0)
                        .put("appModes", new JSONObject());
                JSONObject tabs = object.has("tabModes")
                        ? object.getJSONObject("tabModes") : new JSONObject();
                JSONObject updates = new JSONObject();
                for (Iterator<String> keys = tabs.keys(); keys.hasNext();) {
                    updates.put(keys.next(), 0);
                }
                object.put("tabModes", updates);
                if (recentsProtect) {
                    object.put("protectRecents", false);
                }
                effective = object.toString();
            } catch (JSONException error) {
                throw new IllegalStateException("\u89c4\u5219\u5feb\u7167\u65e0\u6cd5\u8bfb\u53d6", error);
            }
        }
        boolean requestedTransaction = status.getBoolean("configTokenSupported");
        ShizukuLayoutHelper preparedArgs = syncState;
        // Reuse needs token support, a non-empty token and the same config text; it returns a
        // copy, so callers cannot change the cached bundle.
        if (preparedArgs != null && requestedTransaction) {
            String pendingToken = (String) preparedArgs.pending;
            if (pendingToken != null && !pendingToken.isEmpty()
                    && effective.equals(preparedArgs.lock) && syncState.items != null) {
                return new Bundle((Bundle) syncState.items);
            }
        }
        Bundle request = new Bundle();
        request.putString("config", effective);
        Bundle result = BridgeClient.call(context, "SYNC_CONFIG", request, 5000L);
        ShizukuLayoutHelper currentArgs = syncState;
        // Only a confirmed sync is cached; a failed one clears the text, token and result, so the
        // next call syncs again.
        if (currentArgs != null) {
            boolean synced = result.getBoolean("ok");
            String requestedToken = requestedTransaction
                    ? result.getString("configToken") : null;
            currentArgs.lock = synced ? effective : null;
            currentArgs.pending = synced ? requestedToken : null;
            syncState.items = result.getBoolean("ok")
                    ? new Bundle(result) : null;
        }
        return result;
    }

    public static boolean isSuspended(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SUSPENDED) != 0;
    }

    /**
     * Asks the bridge for the setting an app had before an automatic freeze and wraps it as a
     * recovery record for the current identity. Returns null when the module is not ready or lacks
     * support, when the reply fails, or when nothing is available.
     */
    public final BackupRecord buildAutoRecovery(
            AppEntry entry, AppIdentity identity, int currentSetting)
            throws JSONException {
        ApplicationInfo info = (ApplicationInfo) identity.appInfo;
        BaseBundle status = getStatusBundle();
        if (!status.getBoolean("ok") || !status.getBoolean("ready")
                || !status.getBoolean("autoRecoverySupported")) {
            return null;
        }
        Bundle request = buildRequestBundle(entry, UUID.randomUUID().toString());
        BaseBundle result = BridgeClient.call(context, "GET_AUTO_RECOVERY", request, 5000L);
        if (!result.getBoolean("ok")) {
            ErrorReporter.withPrefix(result.getString("message", "\u672a\u54cd\u5e94"),
                    "\u7cfb\u7edf\u81ea\u52a8\u51bb\u7ed3\u6062\u590d\u8bb0\u5f55\u672a\u786e\u8ba4\uff1a");
            return null;
        }
        if (!result.getBoolean("available")) {
            return null;
        }
        // originalSetting falls back to -1 when the reply lacks it; the current setting is passed
        // separately to RecoveryRecords.build.
        return RecoveryRecords.build(
                new JSONObject().put("packageName", entry.packageName)
                        .put("userId", entry.userId)
                        .put("uid", info.uid)
                        .put("signature", (String) identity.signature)
                        .put("installedAt", identity.installedAt)
                        .put("originalSetting", result.getInt("originalSetting", -1)),
                info.uid, (String) identity.signature, identity.installedAt, currentSetting);
    }

    /**
     * Adds to the managed set every target that applyFreezeState would accept for a freeze or
     * session, and writes the set once. Per-entry errors and a failed store write are ignored,
     * because each later operation checks again.
     */
    public final void prepareTargets(
            List<AppEntry> targets, boolean frozenTarget, boolean tabLock) {
        ManagementStore store = ruleStore;
        HashSet<String> rules = store.getDirectManaged();
        boolean changed = false;
        for (AppEntry entry : targets) {
            try {
                int previousSetting = packageManager.getApplicationEnabledSetting(entry.packageName);
                // Already frozen apps are skipped for a freeze; for unfreezing, only packages that
                // will get a session are registered.
                if (frozenTarget && AppEntry.isFrozenSetting(previousSetting)) {
                    continue;
                }
                boolean autoFreeze = !frozenTarget && tabLock
                        && store.getModeForPackage(entry.packageName) != 0;
                if (!frozenTarget && !autoFreeze) {
                    continue;
                }
                AppIdentity identity = getIdentityFor(entry);
                BackupRecord stored = recoveryStore.load(entry.userId, entry.packageName);
                ApplicationInfo info = (ApplicationInfo) identity.appInfo;
                // Pending or mismatched records and suspended apps are skipped, mirroring the
                // refusals in applyFreezeState.
                if ((stored != null && (stored.pending
                        || !recordMatches(stored, identity)))
                        || isSuspended(info)) {
                    continue;
                }
                // Restricted packages are skipped; so are freeze targets that are not in an
                // enabled setting or are disabled, and session targets that are not frozen and not
                // usable.
                if (getRestrictionReason(info.uid, entry.packageName) != null
                        || (frozenTarget
                        && (!AdbCommands.isEnabledSetting(previousSetting)
                        || !info.enabled))
                        || (autoFreeze
                        && !AppEntry.isFrozenSetting(previousSetting)
                        && (!AdbCommands.isEnabledSetting(previousSetting)
                        || !info.enabled))) {
                    continue;
                }
                changed |= rules.add(entry.packageName);
            } catch (Exception ignored) {
            }
        }
        if (changed) {
            try {
                store.setManagedApps(rules);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Gets a lease from the bridge, with ACQUIRE for plain operations and BEGIN_SESSION for
     * tabLock, after syncing rules and checking every needed capability. Each refusal reports and
     * returns null, and one retry follows a config mismatch.
     */
    public final Bundle acquireLease(AppEntry entry, String requestId, boolean tabLock,
            int enabledSetting, int mode, boolean launchExpected,
            boolean freeze, String sourceTab,
            boolean allowRetry) {
        BaseBundle status = getStatusBundle();
        if (!status.getBoolean("ok") || !status.getBoolean("ready")) {
            // Silent skip only for a plain unfreeze, or a freeze without recents protection, on a
            // device whose bridge never confirmed a sync; in every other case a bridge that is not
            // ready is reported.
            if (!tabLock && !coordinationPrefs.getBoolean("bridgeSeen", false)
                    && (!freeze || !ruleStore.isProtectRecents())) {
                return null;
            }
            ErrorReporter.withPrefix(status.getString("message", "\u8bf7\u68c0\u67e5\u6846\u67b6\u72b6\u6001"),
                    "\u7cfb\u7edf\u6a21\u5757\u672a\u5c31\u7eea\uff0c\u65e0\u6cd5\u5b89\u5168\u534f\u8c03\u64cd\u4f5c\uff1b");
            return null;
        }
        // Marked before syncing, since a ready status already shows the bridge is present.
        markBridgeSeen();
        boolean protect = needsRecentsProtection((Bundle) status);
        BaseBundle synced = syncConfig((Bundle) status);
        if (!synced.getBoolean("ok")) {
            ErrorReporter.withPrefix(synced.getString("message", "\u7cfb\u7edf\u672a\u54cd\u5e94"),
                    "\u89c4\u5219\u540c\u6b65\u672a\u786e\u8ba4\uff1a");
            return null;
        }
        // Checked in order, after the sync, so that the paused config is already pushed before the
        // refusal.
        if (protect && (freeze || tabLock)) {
            ErrorReporter.report("\u6700\u8fd1\u4efb\u52a1\u4fdd\u62a4\u9700\u66f4\u65b0\u5e76\u91cd\u542f\u7cfb\u7edf\u6a21\u5757\uff1b\u65e7\u81ea\u52a8\u89c4\u5219\u5df2\u6682\u505c\uff0c\u672a\u6267\u884c\u51bb\u7ed3\u6216\u4e34\u65f6\u89e3\u51bb");
            return null;
        } else if ((freeze || tabLock)
                && ruleStore.getHighRiskAllowed().contains(entry.packageName)
                && !status.getBoolean("highRiskAllowlistSupported")) {
            ErrorReporter.report("\u9ad8\u5371\u653e\u884c\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f\uff0c\u672a\u7ed5\u8fc7\u65e7\u6a21\u5757\u6267\u884c\u51bb\u7ed3\u6216\u81ea\u52a8\u56de\u51bb");
            return null;
        } else if (tabLock && !status.getBoolean("tagFollowSupported")) {
            ErrorReporter.report("\u6807\u7b7e\u81ea\u52a8\u8ddf\u968f\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f\uff1b\u65e7\u81ea\u52a8\u89c4\u5219\u5df2\u6682\u505c");
            return null;
        } else if (tabLock && !status.getBoolean("ownerRulesSupported")) {
            ErrorReporter.report("\u6240\u5c5e\u6807\u7b7e\u89c4\u5219\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f\uff1b\u672a\u91c7\u7528\u5165\u53e3\u9875\u7684\u65e7\u89c4\u5219");
            return null;
        }
        boolean tabSessionsSupported = status.getBoolean("tabSessionsSupported");
        Pattern pattern = AdbCommands.PATTERN;
        if (tabLock && (sourceTab == null || sourceTab.isEmpty()
                || !tabSessionsSupported)) {
            ErrorReporter.report("\u6240\u5c5e\u6807\u7b7e\u81ea\u52a8\u56de\u51bb\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f");
            return null;
        } else if (tabLock && !status.getBoolean("directThawSupported")
                && packageManager.getApplicationEnabledSetting(entry.packageName)
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            ErrorReporter.report("\u89e3\u51bb DISABLED / DISABLED_UNTIL_USED \u5e76\u81ea\u52a8\u56de\u51bb\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f\uff1b\u4e5f\u53ef\u5148\u6301\u7eed\u89e3\u51bb");
            return null;
        }
        if (tabLock) {
            boolean lockSupported = status.getBoolean("lockSupported");
            status.getBoolean("leaveSupported");
            boolean cardSupported = status.getBoolean("cardSupported");
            boolean complexSupported = status.getBoolean("multiTriggerSupported");
            // Validated before hasFlag is queried.
            ModeValidator.validate(mode);
            // Flag 4 needs multi-trigger support; flag 1 needs lock support and flag 4 also needs
            // card support, otherwise no lease is taken.
            if (ModeValidator.hasFlag(mode, 4)
                    && !complexSupported) {
                ErrorReporter.report("\u7ec4\u5408\u6216\u5212\u5361\u56de\u51bb\u9700\u66f4\u65b0\u7cfb\u7edf\u6a21\u5757\u540e\u91cd\u542f");
                return null;
            } else if ((ModeValidator.hasFlag(mode, 1) && !lockSupported)
                    || (ModeValidator.hasFlag(mode, 4) && !cardSupported)) {
                ErrorReporter.report("\u7cfb\u7edf\u5c1a\u672a\u786e\u8ba4\u5168\u90e8\u6240\u9009\u56de\u51bb\u89e6\u53d1\u65b9\u5f0f\uff0c\u672a\u89e3\u51bb");
                return null;
            }
        }
        // Sessions opened without a following launch need group session support in the module.
        if (tabLock && !launchExpected && !status.getBoolean("groupSessionsSupported")) {
            ErrorReporter.report("\u7cfb\u7edf\u4fa7\u6a21\u5757\u7248\u672c\u5c1a\u672a\u66f4\u65b0\uff0c\u8bf7\u91cd\u542f\u540e\u4f7f\u7528\u6807\u7b7e\u6216 URL \u81ea\u52a8\u56de\u51bb\u89e3\u51bb");
            return null;
        }
        Bundle request = buildRequestBundle(entry, requestId);
        request.putInt("enabledSetting", enabledSetting);
        request.putInt("mode", mode);
        request.putString("sourceTab", sourceTab);
        request.putBoolean("launchExpected", launchExpected);
        request.putBoolean("freezeRequested", freeze);
        // With token support, the lease request must carry the token from this sync, which binds
        // the lease to the config just confirmed.
        if (status.getBoolean("configTokenSupported")) {
            String configToken = synced.getString("configToken");
            if (configToken == null || configToken.isEmpty()) {
                ErrorReporter.report("\u7cfb\u7edf\u672a\u8fd4\u56de\u914d\u7f6e\u786e\u8ba4\u4ee4\u724c\uff0c\u672a\u53d6\u5f97\u79df\u7ea6");
                return null;
            }
            request.putString("configToken", configToken);
        }
        String command = tabLock ? "BEGIN_SESSION" : "ACQUIRE";
        Bundle result = BridgeClient.call(context, command, request, 5000L);
        // The retry clears the whole batch cache so that status and config are fetched again;
        // allowRetry false on the second call limits this to one retry.
        if (allowRetry && !result.getBoolean("ok")
                && result.getBoolean("configMismatch")
                && !result.containsKey("lease")) {
            // Cached status and config are stale; sync again once.
            ShizukuLayoutHelper preparedArgs = syncState;
            if (preparedArgs != null) {
                preparedArgs.layout = null;
                preparedArgs.lock = null;
                preparedArgs.pending = null;
                preparedArgs.items = null;
            }
            return acquireLease(entry, requestId, tabLock, enabledSetting, mode,
                    launchExpected, freeze, sourceTab, false);
        } else if (result.getBoolean("ok") && result.containsKey("lease")) {
            return result;
        }
        ErrorReporter.withPrefix(result.getString("message", "\u7cfb\u7edf\u672a\u54cd\u5e94"),
                "\u672a\u53d6\u5f97\u64cd\u4f5c\u79df\u7ea6\uff1a");
        return null;
    }

    /**
     * Picks the privilege backend named in the rule store and caches it for the rest of a batch;
     * an unknown name is reported and gives null.
     */
    public final BackendType getPrivilegeBackend() {
        ShizukuLayoutHelper preparedArgs = syncState;
        if (preparedArgs != null) {
            BackendType cached = (BackendType) preparedArgs.extra;
            if (cached != null) {
                return cached;
            }
        }
        BackendType backend;
        switch (ruleStore.getBackend()) {
            case "root" -> backend = new RootProfileInstaller(25);
            case "shizuku" -> {
                // The shizuku backend is a ShizukuLayoutHelper whose extra field holds the
                // ShizukuBackend.
                ShizukuLayoutHelper shizuku = new ShizukuLayoutHelper(0);
                backend = shizuku;
                shizuku.extra = new ShizukuBackend();
            }
            default -> {
                ErrorReporter.report("\u5c1a\u672a\u9009\u62e9\u6709\u6548\u7684\u6743\u9650\u6e90");
                return null;
            }
        }
        ShizukuLayoutHelper currentArgs = syncState;
        if (currentArgs != null) {
            currentArgs.extra = backend;
        }
        return backend;
    }

    /**
     * A record matches only when install time, uid and the user derived from the uid all agree and
     * its signature is non-empty and equal, so a reinstall or a new signer invalidates it.
     */
    public static boolean recordMatches(BackupRecord record, AppIdentity identity) {
        if (record.installedAt == identity.installedAt) {
            int userId = record.userId;
            int uid = record.uid;
            String signature = record.signature;
            int identityUid = ((ApplicationInfo) identity.appInfo).uid;
            String identitySignature = (String) identity.signature;
            Pattern pattern = AdbCommands.PATTERN;
            if (userId == identityUid / 100000 && uid == identityUid
                    && signature != null && !signature.isEmpty() && signature.equals(identitySignature)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares uid, install time and signature digest; getAppIdentity always sets a non-null
     * signature, which the equals call needs.
     */
    public static boolean sameIdentity(AppIdentity left, AppIdentity right) {
        return ((ApplicationInfo) left.appInfo).uid == ((ApplicationInfo) right.appInfo).uid
                && left.installedAt == right.installedAt
                && ((String) left.signature).equals((String) right.signature);
    }

    /**
     * Resolves the current identity and rejects it when the installed uid differs from the uid the
     * list entry was built with.
     */
    public final AppIdentity getIdentityFor(AppEntry target)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        if (target == null) {
            ErrorReporter.reportArgument("\u8bf7\u9009\u62e9\u5e94\u7528");
            return null;
        }
        AppIdentity identity = getAppIdentity(target.userId, target.packageName);
        if (target.uid != ((ApplicationInfo) identity.appInfo).uid) {
            ErrorReporter.report("\u5e94\u7528\u8eab\u4efd\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u5217\u8868");
            return null;
        }
        return identity;
    }

    /**
     * Builds the install identity for a package in the current user from its ApplicationInfo,
     * first install time and signer digests.
     */
    public final AppIdentity getAppIdentity(int userId, String packageName)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        AdbCommands.checkPackage(userId, packageName);
        if (userId != Process.myUid() / 100000) {
            ErrorReporter.reportArgument("\u9996\u7248\u4ec5\u5141\u8bb8\u64cd\u4f5c\u5f53\u524d\u7528\u6237");
            return null;
        }
        PackageInfo info = packageManager.getPackageInfo(packageName,
                PackageManager.PackageInfoFlags.of(134218240L));
        if (info.applicationInfo == null
                || info.applicationInfo.uid / 100000 != userId
                || info.signingInfo == null) {
            ErrorReporter.report("\u65e0\u6cd5\u786e\u8ba4\u5e94\u7528\u5b89\u88c5\u8eab\u4efd");
            return null;
        }
        ArrayList<String> signatures = new ArrayList<>();
        // Each signer certificate gets its own SHA-256 digest, 32 bytes written as 64 lowercase
        // hex characters.
        for (Signature signature : info.signingInfo.getApkContentsSigners()) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] raw = digest.digest(signature.toByteArray());
            char[] hex = new char[raw.length * 2];
            char[] chars = "0123456789abcdef".toCharArray();
            for (int index = 0; index < raw.length; index++) {
                // Example: byte 0xA7 is 167, whose high nibble 10 gives 'a' and low nibble 7 gives
                // '7', so it becomes "a7".
                int value = raw[index] & 255;
                hex[index * 2] = chars[value >>> 4];
                hex[index * 2 + 1] = chars[value & 15];
            }
            signatures.add(new String(hex));
        }
        // Sorting before joining with ":" makes the identity string independent of the order
        // signers are returned in.
        Collections.sort(signatures);
        if (signatures.isEmpty()) {
            ErrorReporter.report("\u65e0\u6cd5\u786e\u8ba4\u5e94\u7528\u7b7e\u540d");
            return null;
        }
        AppIdentity identity = new AppIdentity();
        identity.appInfo = info.applicationInfo;
        identity.signature = String.join(":", signatures);
        identity.installedAt = info.firstInstallTime;
        return identity;
    }

    /**
     * A thread with no looper has a null myLooper, which differs from the main looper, so it
     * passes; only the main thread is reported.
     */
    public static void assertNotOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        ErrorReporter.report("\u5e94\u7528\u64cd\u4f5c\u5fc5\u987b\u5728\u5de5\u4f5c\u7ebf\u7a0b\u6267\u884c");
    }

    /**
     * Returns null when the package may be frozen or given a session, otherwise a refusal message.
     * The own package is refused first, the high-risk allowlist overrides the core-uid check, and
     * the allowlist decides last.
     */
    public final String getRestrictionReason(int uid, String packageName) {
        if (packageName.equals(context.getPackageName())) {
            return "\u672c\u5de5\u5177\u53ea\u80fd\u901a\u8fc7\u4e13\u7528\u7684\u672c\u4f53\u51bb\u7ed3\u8bbe\u7f6e\u64cd\u4f5c";
        }
        if (ruleStore.getHighRiskAllowed().contains(packageName)) {
            return null;
        }
        // Example: uid 1010123 gives 10123, which is at least 10000, so it passes; any uid whose
        // per-user part is below 10000 needs the high-risk allowlist.
        if (uid % 100000 < 10000) {
            return "\u7cfb\u7edf\u6838\u5fc3 UID\uff0c\u9700\u5728\u8bbe\u7f6e\u7684\u9ad8\u5371\u653e\u884c\u5217\u8868\u4e2d\u5355\u72ec\u5141\u8bb8";
        }
        Allowlist allowed = allowlist;
        if (packageName.equals(allowed.context.getPackageName())) {
            return "\u672c\u5de5\u5177\u53ea\u80fd\u901a\u8fc7\u4e13\u7528\u7684\u672c\u4f53\u51bb\u7ed3\u8bbe\u7f6e\u64cd\u4f5c";
        }
        if (allowed.store.getHighRiskAllowed().contains(packageName)) {
            return null;
        }
        // Repeats the own-package and high-risk checks with the allowlist's own context and store
        // before its verdict.
        return allowed.checkAllowed(packageName);
    }

    /**
     * Common identity keys sent with every per-app bridge command; the uid comes from the list
     * entry, not from a fresh lookup.
     */
    public static Bundle buildRequestBundle(AppEntry entry, String requestId) {
        Bundle bundle = new Bundle();
        bundle.putString("packageName", entry.packageName);
        bundle.putInt("userId", entry.userId);
        bundle.putInt("uid", entry.uid);
        bundle.putString("requestId", requestId);
        return bundle;
    }

    public static OperationResult successResult(String message) {
        return new OperationResult(true, message, null);
    }

    public static OperationResult failResult(String message) {
        return new OperationResult(false, message, null);
    }

    /**
     * Falls back to the simple class name when the exception has no message, so results never
     * carry a null message.
     */
    public static String describeError(Exception error) {
        return error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
    }
}
