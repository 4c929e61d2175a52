/*
 * Builds and runs the system-side controller: the constructor starts a dedicated handler thread
 * and posts initialization there. Under the controller lock, initialization registers the bridge
 * receiver, builds the framework access, engine, stores, authority and URL coordinator, and
 * restores saved state. It then adds audio-mode and keyguard listeners and finally marks the
 * controller ready. Framework callbacks such as signalEvent, dispatch and resolve only read
 * volatile flags or post work to the handler. Engine and coordinator calls run on that thread
 * under the lock. Bridge broadcasts are answered by handle in a result Bundle. EngineHost and
 * UrlHost give the engine and coordinator their clock, framework operations, delayed work,
 * persistence and logging.
 */
package io.github.quadarex.lightfreeze.system;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FreezeLink;
import unnamed.UrlSnapshot;

/**
 * Joins the module's parts once the window manager is ready and answers the app's bridge commands.
 * Engine and coordinator calls run under one lock, mostly on the controller's handler thread.
 */
final class SystemController implements FrozenUrlHooks.Gate {
    /** Action of the ordered broadcast that carries a bridge command; senders need PERMISSION. */
    static final String ACTION = FrameworkAccess.APP + ".action.BRIDGE";
    /**
     * Static so logInfo can log without an instance; it starts as Log.i under the "LightFreeze"
     * tag, and each constructed controller replaces it with its own logger.
     */
    private static volatile Consumer<String> sink = message -> Log.i("LightFreeze", message);
    /**
     * Guards every engine, store, authority and coordinator call and is held for the whole of
     * initializeAsync, so anything that takes it during startup waits until setup ends.
     */
    final Object lock = new Object();
    /**
     * Handler of the controller's own HandlerThread: bridge broadcasts, listener callbacks, engine
     * timers and coordinator tasks are delivered here.
     */
    final Handler handler;
    private final Context context;
    private final String apkPath;
    private final boolean recentsHook;
    private final boolean cardHook;
    private final Consumer<String> logger;
    /**
     * Set while eventTask is queued, so a burst of signalEvent calls posts it only once.
     */
    private final AtomicBoolean pending = new AtomicBoolean();
    /**
     * One reused runnable; the pending flag keeps it from being queued twice at the same time.
     */
    private final ControllerRunTask eventTask = new ControllerRunTask();
    private boolean windowHook;
    /**
     * Volatile because dispatch and resolve read it before taking the lock; it becomes true only
     * as the last step of a successful initializeAsync, after every component field is assigned.
     */
    private volatile boolean ready;
    /**
     * Written by onKeyguardLockedStateChanged without the lock and passed to access.observe on
     * each observation; the locked value only counts once lockKnown is true.
     */
    private volatile boolean lockKnown;
    private volatile boolean locked;
    /**
     * Reported by STATUS and in not-ready errors: "initializing" until setup ends, then empty on
     * success or the failure description.
     */
    private volatile String problem = "initializing";
    /**
     * True only when the URL store loaded and the coordinator restored; requireUrls, dispatch,
     * resolve and selfFreezeSupported all depend on it.
     */
    private boolean urlReady;
    private boolean frozenUrlSupported;
    private String frozenUrlReason = "";
    FrameworkAccess access;
    AutomationEngine engine;
    SystemStateStore stateStore;
    PolicyAuthority authority;
    FrozenUrlStateStore urlStore;
    FrozenUrlCoordinator coordinator;

    /**
     * Only stores wiring and starts the thread; wms and loader go to the posted task, so no
     * framework access happens on the caller's thread.
     */
    SystemController(Context context, Object wms, ClassLoader loader, String moduleApkPath,
            boolean windowHookInstalled, boolean recentsHookInstalled, boolean cardHookInstalled,
            Consumer<String> logger) {
        this.context = context;
        this.apkPath = moduleApkPath;
        this.recentsHook = recentsHookInstalled;
        this.cardHook = cardHookInstalled;
        this.logger = logger;
        // Every new controller redirects the static sink to its logger.
        sink = logger;
        eventTask.controller = this;
        HandlerThread thread = new HandlerThread("LightFreeze");
        thread.start();
        handler = new Handler(thread.getLooper());
        // The heavy setup leaves the systemReady call at once.
        ControllerInitTask init = new ControllerInitTask();
        init.controller = this;
        init.wms = wms;
        init.loader = loader;
        init.windowHook = windowHookInstalled;
        handler.post(init);
    }

    /**
     * Runs on the handler thread. Any exception in the outer try leaves ready false with problem
     * set, so later commands fail with that reason while STATUS still answers.
     */
    static void initializeAsync(SystemController controller, Object wms, ClassLoader loader, boolean windowHook) {
        synchronized (controller.lock) {
            try {
                controller.windowHook = windowHook;
                // Registered first, so STATUS can tell the app why initialization failed.
                controller.context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Bundle request = intent.getBundleExtra("request");
                        setResultExtras(controller.handle(intent.getStringExtra("command"),
                                request == null ? new Bundle() : request));
                    }
                }, new IntentFilter(ACTION), FrameworkAccess.PERMISSION, controller.handler, Context.RECEIVER_EXPORTED);
                // Built in dependency order: EngineHost uses access, the state store loads into
                // the engine, and authority and coordinator wrap the engine and UrlHost.
                controller.access = new FrameworkAccess(controller.context, wms, loader, controller.apkPath);
                controller.engine = new AutomationEngine(controller.new EngineHost());
                controller.stateStore = new SystemStateStore();
                // Saved state is loaded against elapsedRealtime, the same clock EngineHost.now
                // returns.
                controller.stateStore.load(controller.engine, SystemClock.elapsedRealtime());
                controller.authority = new PolicyAuthority(controller.engine);
                controller.coordinator = new FrozenUrlCoordinator(controller.new UrlHost());
                ControllerSupplier allowed = new ControllerSupplier();
                allowed.controller = controller;
                controller.access.setHighRiskAllowedSource(allowed);
                // Frozen URL setup has its own try, so its failure leaves urlReady false while the
                // rest of the controller can still become ready.
                try {
                    controller.urlStore = new FrozenUrlStateStore();
                    String owner = controller.access.moduleBinding(controller.access.currentUser());
                    try {
                        controller.coordinator.restore(controller.urlStore.load(), owner);
                    } catch (IllegalArgumentException | IOException corrupt) {
                        controller.log("Frozen URL state discarded: " + FrameworkAccess.describe(corrupt));
                        controller.urlStore.invalidate();
                        controller.coordinator.restore(null, owner);
                    }
                    controller.urlReady = true;
                } catch (Exception e) {
                    controller.log("Frozen URL state unavailable: " + FrameworkAccess.describe(e));
                }
                AudioModeListener audio = new AudioModeListener();
                audio.controller = controller;
                // Both listeners use handler.post as their executor, so their callbacks arrive on
                // the controller thread.
                controller.context.getSystemService(AudioManager.class).addOnModeChangedListener(controller.handler::post, audio);
                KeyguardStateListener keyguard = new KeyguardStateListener();
                keyguard.controller = controller;
                controller.context.getSystemService(KeyguardManager.class)
                        .addKeyguardLockedStateListener(controller.handler::post, keyguard);
                // Restored sessions that match this predicate get an immediate event pass instead
                // of waiting for the first framework signal.
                if (controller.engine.sessions.values().stream().anyMatch(new SessionPredicate(6))) controller.signalEvent();
                // runFollowScan takes the same lock again; Java monitors are reentrant, so the
                // nested call does not block.
                runFollowScan(controller, "boot");
                // problem is cleared before the volatile ready is set, so a reader that sees
                // ready=true never sees "initializing".
                controller.problem = "";
                controller.ready = true;
                controller.log("controller_ready window=" + windowHook + " recents=" + controller.recentsHook
                        + " card=" + controller.cardHook);
            } catch (Exception e) {
                controller.problem = FrameworkAccess.describe(e);
                controller.log("Controller initialization failed: " + controller.problem);
            }
        }
    }

    void setFrozenUrlHooks(boolean supported, String reason) {
        // Taken so status, which also runs under the lock, reads supported and reason as a
        // matching pair.
        synchronized (lock) {
            frozenUrlSupported = supported;
            frozenUrlReason = reason;
        }
    }

    /** Runs under the window manager's global lock: it only flags and posts. */
    void signalEvent() {
        if (pending.compareAndSet(false, true)) handler.post(eventTask);
    }

    void signalTaskRemoved(Set<AutomationEngine.Target> targets) {
        // An empty set is dropped without posting; otherwise the set is handed to the handler
        // thread instead of being processed on the caller's thread.
        if (targets.isEmpty()) return;
        ControllerArgTask task = new ControllerArgTask(0);
        task.controller = this;
        task.argument = targets;
        handler.post(task);
    }

    static void processPendingEvent(SystemController controller) {
        // Cleared before the lock is taken, so a signal arriving while the engine runs queues a
        // new pass rather than being lost.
        controller.pending.set(false);
        synchronized (controller.lock) {
            // Nothing runs before ready or when no session matches the predicate.
            if (controller.ready && controller.engine.sessions.values().stream().anyMatch(new SessionPredicate(5)))
                controller.engine.onEvent();
        }
    }

    static void processTaskRemoved(SystemController controller, Set<AutomationEngine.Target> targets) {
        synchronized (controller.lock) {
            // Skips the whole set unless ready and at least one session matches; each target is
            // then passed to the engine in turn.
            if (!controller.ready || controller.engine.sessions.values().stream().noneMatch(new SessionPredicate(3))) return;
            for (AutomationEngine.Target target : targets) controller.engine.onTaskRemoved(target);
        }
    }

    /** Gives managed packages of the current user that are enabled now an automatic session. */
    static void runFollowScan(SystemController controller, String reason) {
        synchronized (controller.lock) {
            try {
                int user = controller.access.currentUser();
                List<AutomationEngine.FollowCandidate> candidates = new ArrayList<>();
                List<String> skipped = new ArrayList<>();
                for (String packageName : controller.engine.policy.managed()) {
                    AutomationEngine.Target target = new AutomationEngine.Target(packageName, user);
                    try {
                        // A package whose lookup throws is noted in skipped and logged after the
                        // loop, so one failing package does not stop the scan.
                        PackageInfo info = controller.access.packageInfo(target);
                        int setting = controller.access.setting(target);
                        // Only settings 0 and 1 qualify; for example, a package at setting 3 is
                        // neither a candidate nor logged as skipped.
                        if (setting == 0 || setting == 1) candidates.add(new AutomationEngine.FollowCandidate(
                                target, info.applicationInfo.uid, FrameworkAccess.installationIdentity(info), setting));
                    } catch (Exception e) {
                        skipped.add("follow_skipped package=" + packageName + " " + FrameworkAccess.describe(e));
                    }
                }
                skipped.forEach(new LogConsumer());
                // Logs whatever followAll returns for the collected candidates, tagged with the
                // caller's reason.
                controller.log("follow_scan reason=" + reason + " followed=" + controller.engine.followAll(candidates));
            } catch (Exception e) {
                controller.log("follow_scan reason=" + reason + " failed: " + FrameworkAccess.describe(e));
            }
        }
    }

    static Set<String> highRiskAllowed(SystemController controller) {
        // Reads the engine policy directly, so it needs the engine that initializeAsync creates.
        return controller.engine.policy.highRiskAllowed();
    }

    static void onModeChanged(SystemController controller, int mode) {
        // The mode value is ignored; any mode change just requests an engine pass.
        controller.signalEvent();
    }

    static void onKeyguardLockedStateChanged(SystemController controller, boolean locked) {
        // locked is written before the volatile lockKnown, so a reader that sees lockKnown=true
        // also sees this update's locked value.
        controller.locked = locked;
        controller.lockKnown = true;
        controller.signalEvent();
    }

    static void routeFrozenUrl(SystemController controller, int userId, String url) {
        synchronized (controller.lock) {
            try {
                // Runs on the handler thread through FrozenUrlRouteTask; a refused route and a
                // thrown exception are both only logged.
                if (!controller.coordinator.route(url, userId)) controller.log("frozen_url_route refused user=" + userId);
            } catch (Exception e) {
                controller.log("frozen_url_route failed: " + FrameworkAccess.describe(e));
            }
        }
    }

    static void logInfo(String message) {
        // Goes through the static sink, for callers such as LogConsumer that hold no controller.
        sink.accept(message);
    }

    static boolean isActiveSessionForTaskRemoval(AutomationEngine.Session session) {
        // All four ACTIVE-phase predicates have the same body.
        return session.phase == AutomationEngine.Phase.ACTIVE;
    }

    static boolean isActiveSessionForPersist(AutomationEngine.Session session) {
        return session.phase == AutomationEngine.Phase.ACTIVE;
    }

    static boolean isActiveSession(AutomationEngine.Session session) {
        return session.phase == AutomationEngine.Phase.ACTIVE;
    }

    static boolean isActiveSessionForInit(AutomationEngine.Session session) {
        return session.phase == AutomationEngine.Phase.ACTIVE;
    }

    /** Binder thread, without the ATMS lock: takes the link only when self-freeze is armed for it. */
    @Override
    public boolean dispatch(Intent command, int userId, int attributionUid) {
        // Checked before the lock because initializeAsync holds it for all of setup; without this,
        // a binder call at startup would block until setup ended.
        if (!ready) return false;
        synchronized (lock) {
            try {
                // A negative userId is replaced by the current user before matching.
                int user = userId < 0 ? access.currentUser() : userId;
                String url = command.getDataString();
                // All checks must pass: URL state loaded, coordinator armed, an authority present
                // and the parsed link matching it for that user. Any exception, including a parse
                // failure, also yields false.
                if (!urlReady || !coordinator.armed() || coordinator.authority() == null
                        || !coordinator.authority().matches(FreezeLink.parse(url), user)) return false;
                FrozenUrlRouteTask task = new FrozenUrlRouteTask();
                task.controller = this;
                task.userId = user;
                task.url = url;
                log("frozen_url_dispatch user=" + user + " callerUid=" + attributionUid);
                // Routing is deferred to the handler; the return value says whether posting
                // succeeded, not whether routing did.
                return handler.post(task);
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public ResolveInfo resolve(Intent command, int userId, int filterCallingUid) {
        // Same early check as in dispatch, for the same reason.
        if (!ready) return null;
        synchronized (lock) {
            try {
                // Offers the URL activity only while the module's own component setting for that
                // user is DISABLED_USER; otherwise, or on any exception, null is returned.
                return urlReady && coordinator.armed() && access.moduleSetting(userId)
                        == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        ? access.urlActivityInfo(userId) : null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** Answers one bridge command; always returns "ok", and "message" on failure. */
    Bundle handle(String command, Bundle request) {
        // out is filled even on failure, so keys set before an exception, such as configMismatch,
        // reach the caller together with ok=false.
        Bundle out = new Bundle();
        synchronized (lock) {
            try {
                // STATUS skips the ready check and authorization, so the app can read the failure
                // reason while the controller is not ready.
                if ("STATUS".equals(command)) status(out);
                else {
                    if (!ready) throw new IllegalStateException("system module not ready: " + problem);
                    access.authorizeController();
                    execute(command, request, out);
                }
                out.putBoolean("ok", true);
            } catch (Exception e) {
                out.putBoolean("ok", false);
                // unavailable tells a not-ready failure apart from a failed command.
                out.putBoolean("unavailable", !ready);
                out.putString("message", FrameworkAccess.describe(e));
            }
        }
        return out;
    }

    private void status(Bundle out) {
        // Every flag that touches engine, access or coordinator tests ready first, and
        // short-circuit evaluation keeps a failed setup from dereferencing components that may be
        // null.
        out.putBoolean("ready", ready && engine.healthy);
        out.putString("message", ready ? engine.problem : problem);
        out.putInt("protocolVersion", 5);
        out.putInt("moduleVersionCode", 16);
        out.putString("moduleVersionName", "0.8.1");
        out.putBoolean("frozenUrlSupported", frozenUrlSupported);
        out.putString("frozenUrlReason", frozenUrlReason);
        out.putBoolean("selfFreezeSupported", ready && urlReady && coordinator.healthy());
        // These features have no extra requirement and simply follow ready.
        for (String feature : new String[] {"configTokenSupported", "configPersistedAckSupported",
                "tabSessionsSupported", "tagFollowSupported", "ownerRulesSupported", "multiTriggerSupported",
                "highRiskAllowlistSupported", "autoRecoverySupported", "directThawSupported",
                "groupSessionsSupported"}) out.putBoolean(feature, ready);
        out.putBoolean("lockSupported", ready && windowHook && access.visibilitySupported);
        out.putBoolean("cardSupported", ready && cardHook);
        out.putBoolean("leaveSupported", false);
        out.putBoolean("recentsProtectionSupported", ready && recentsHook && access.recentsQuerySupported());
    }

    private void execute(String command, Bundle in, Bundle out) throws Exception {
        switch (command) {
            case "SYNC_CONFIG" -> {
                // The config is parsed and synced under the lock; the follow-up task with argument
                // "config" is posted to run after this command returns.
                out.putString("configToken", authority.sync(
                        SystemStateStore.parsePolicy(new JSONObject(in.getString("config")))));
                ControllerArgTask follow = new ControllerArgTask(1);
                follow.controller = this;
                follow.argument = "config";
                handler.post(follow);
            }
            case "CONFIG_PERSISTED" -> out.putString("configToken", authority.persistedToken(
                    SystemStateStore.parsePolicy(new JSONObject(in.getString("config")))));
            case "ACQUIRE", "BEGIN_SESSION" -> {
                // The caller's token must match the current config; configMismatch is written
                // before throwing so handle's catch returns it with ok=false.
                if (!authority.matches(in.getString("configToken"))) {
                    out.putBoolean("configMismatch", true);
                    throw new IllegalStateException("configuration changed; sync it again");
                }
                // target validates the package name and identity checks the uid before anything is
                // acquired; freezeRequested adds the allow check.
                AutomationEngine.Target target = target(in);
                PackageInfo info = identity(target, in);
                if (in.getBoolean("freezeRequested")) access.assertTargetAllowed(target, info);
                // launchExpected defaults to true and sourceTab to empty; ACQUIRE and
                // BEGIN_SESSION differ only in the flag computed from the command.
                out.putLong("lease", engine.acquire(target, in.getString("requestId"), info.applicationInfo.uid,
                        FrameworkAccess.installationIdentity(info), in.getInt("enabledSetting"),
                        "BEGIN_SESSION".equals(command), in.getBoolean("launchExpected", true),
                        in.getString("sourceTab", "")));
            }
            case "CHECK_FREEZE" -> {
                AutomationEngine.Target target = target(in);
                PackageInfo info = identity(target, in);
                engine.checkFreezeLease(target, in.getString("requestId"), in.getLong("lease"),
                        info.applicationInfo.uid, FrameworkAccess.installationIdentity(info));
            }
            // enabledSetting defaults to -1 when absent.
            case "FINISH" -> engine.finish(target(in), in.getString("requestId"), in.getLong("lease"),
                    in.getBoolean("success"), in.getBoolean("unknown"), in.getInt("enabledSetting", -1));
            case "ABORT_LAUNCH" -> engine.abortLaunch(target(in), in.getString("requestId"), in.getLong("lease"));
            case "GET_AUTO_RECOVERY" -> {
                AutomationEngine.Target target = target(in);
                PackageInfo info = identity(target, in);
                String digest = FrameworkAccess.installationIdentity(info);
                // The owned freeze is reconciled against the live setting first, so the baseline
                // read next reflects the current state.
                engine.reconcileOwnedFreeze(target, info.applicationInfo.uid, digest, access.setting(target));
                Integer original = engine.ownedBaseline(target, info.applicationInfo.uid, digest);
                out.putBoolean("available", original != null);
                if (original != null) out.putInt("originalSetting", original);
            }
            case "GET_AUTO_RECOVERY_LIST" -> {
                JSONArray records = new JSONArray();
                for (Map.Entry<AutomationEngine.Target, AutomationEngine.OwnedFreeze> entry : engine.ownedFreezes.entrySet()) {
                    AutomationEngine.OwnedFreeze owned = entry.getValue();
                    // Keeps only confirmed records of the requested user; a missing userId reads
                    // as 0.
                    if (!owned.confirmed() || entry.getKey().userId() != in.getInt("userId")) continue;
                    // The digest is split at its last colon: "abc:42" gives signature "abc" and
                    // installedAt 42. A digest without a colon makes substring throw, so the whole
                    // command fails.
                    int split = owned.digest().lastIndexOf(':');
                    records.put(new JSONObject().put("packageName", entry.getKey().packageName())
                            .put("userId", entry.getKey().userId()).put("uid", owned.uid())
                            .put("signature", owned.digest().substring(0, split))
                            .put("installedAt", Long.parseLong(owned.digest().substring(split + 1)))
                            .put("originalSetting", owned.original()));
                }
                out.putString("records", records.toString());
            }
            case "SYNC_FROZEN_URLS" -> {
                UrlSnapshot next = UrlSnapshot.fromJson(in.getString("authority"));
                // The snapshot is bound to the module binding of its own userId; digest and epoch
                // are read back after the sync.
                requireUrls().sync(next, access.moduleBinding(next.userId));
                out.putString("digest", coordinator.digest());
                out.putString("epoch", coordinator.epoch());
            }
            case "SELF_FREEZE" -> {
                // urlDigest and urlEpoch default to empty strings; accepted is set only when arm
                // returns without throwing.
                requireUrls().arm(in.getInt("userId"), in.getString("urlDigest", ""), in.getString("urlEpoch", ""),
                        in.getBoolean("configurationConfirmed"), in.getBoolean("recoveryConfirmed"));
                out.putBoolean("accepted", true);
            }
            case "KEEP_SELF_ENABLED" -> {
                requireUrls().keepEnabled();
                out.putString("message", "已确认保持本体解冻。");
            }
            case "URL_BEGIN" -> out.putBoolean("accepted",
                    requireUrls().begin(in.getString("ticket"), in.getString("digest")));
            case "URL_END" -> requireUrls().end(in.getString("ticket"));
            // An unknown command throws, and handle reports it with ok=false.
            default -> throw new IllegalArgumentException("unknown bridge command " + command);
        }
    }

    private FrozenUrlCoordinator requireUrls() {
        // Every URL command goes through here, so a failed URL setup surfaces as an error instead
        // of reaching the coordinator.
        if (!urlReady) throw new IllegalStateException("frozen URL state unavailable");
        return coordinator;
    }

    private static AutomationEngine.Target target(Bundle in) {
        // A missing userId reads as 0; validatePackage runs before the Target is built.
        String packageName = in.getString("packageName");
        SystemStateStore.validatePackage(packageName);
        return new AutomationEngine.Target(packageName, in.getInt("userId"));
    }

    /** The app names the uid it saw; the installation digest is always computed here. */
    private PackageInfo identity(AutomationEngine.Target target, Bundle in) throws Exception {
        PackageInfo info = access.packageInfo(target);
        // A missing uid reads as -1, which no installed package has, so such a request always
        // fails.
        if (info.applicationInfo.uid != in.getInt("uid", -1)) throw new SecurityException("installation uid changed");
        return info;
    }

    private void log(String message) {
        logger.accept(message);
    }

    /**
     * Gives the engine its clock, framework operations, per-target timers, persistence and logging
     * through the controller's fields.
     */
    private final class EngineHost implements AutomationEngine.Host {
        @Override
        public long now() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public AutomationEngine.Observation observe(AutomationEngine.Session session) throws
                android.content.pm.PackageManager.NameNotFoundException, IllegalAccessException,
                java.lang.reflect.InvocationTargetException {
            // Passes the latest keyguard state and the policy's media and recents protection
            // flags.
            return access.observe(session, lockKnown, locked, engine.policy.protectMedia(), engine.policy.protectRecents());
        }

        @Override
        public boolean hasRecentTask(AutomationEngine.Session session) throws IllegalAccessException,
                java.lang.reflect.InvocationTargetException {
            return access.hasRecentTask(session.target);
        }

        @Override
        public void freeze(AutomationEngine.Session session) throws
                android.content.pm.PackageManager.NameNotFoundException, IllegalAccessException,
                java.lang.reflect.InvocationTargetException {
            access.freeze(session);
        }

        @Override
        public void schedule(AutomationEngine.Target target, long delayMs, Runnable action) {
            // Timers carry the target as message token so cancel can remove them. They take the
            // lock again when they fire, since they run outside any locked section.
            handler.postDelayed(() -> {
                synchronized (lock) {
                    action.run();
                }
            }, target, delayMs);
        }

        @Override
        public void cancel(AutomationEngine.Target target) {
            handler.removeCallbacksAndMessages(target);
        }

        @Override
        public void diagnostic(String message) {
            log(message);
        }

        @Override
        public void persist(AutomationEngine engine) throws android.system.ErrnoException, IOException,
                org.json.JSONException {
            // Engine state is written through the store created in initializeAsync.
            stateStore.save(engine);
        }
    }

    /** The coordinator's host; its posted work runs through runPosted under the controller lock. */
    final class UrlHost implements FrozenUrlCoordinator.Host {
        static void runPosted(UrlHost self, Runnable task) {
            synchronized (self.controller().lock) {
                try {
                    // Only RuntimeException is caught and logged, so one failing task does not
                    // escape onto the handler thread.
                    task.run();
                } catch (RuntimeException e) {
                    self.log("frozen_url_task failed: " + FrameworkAccess.describe(e));
                }
            }
        }

        private SystemController controller() {
            return SystemController.this;
        }

        @Override
        public void persist(String state) throws android.system.ErrnoException, IOException {
            urlStore.save(state);
        }

        @Override
        public void prepareFreeze() throws android.content.pm.PackageManager.NameNotFoundException,
                android.system.ErrnoException, IOException, IllegalAccessException,
                java.lang.reflect.InvocationTargetException, org.json.JSONException {
            // The engine is prepared before the module's freezability for the coordinator's user
            // is checked; if prepare throws, the check does not run.
            engine.prepareSelfFreeze();
            access.assertModuleFreezable(coordinator.userId());
        }

        @Override
        public void enable(int userId, int original) throws android.content.pm.PackageManager.NameNotFoundException,
                IllegalAccessException, java.lang.reflect.InvocationTargetException {
            access.enableModuleForUrl(userId, original);
        }

        @Override
        public void disable(int userId) throws android.content.pm.PackageManager.NameNotFoundException,
                IllegalAccessException, java.lang.reflect.InvocationTargetException {
            access.freezeModule(userId);
        }

        @Override
        public int moduleSetting(int userId) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            return access.moduleSetting(userId);
        }

        @Override
        public void launch(String token, String url, int hostUser) throws IllegalAccessException,
                java.lang.reflect.InvocationTargetException {
            access.launchUrlActivity(token, url, hostUser);
        }

        @Override
        public boolean post(Runnable task, long delay) {
            // Wraps the task so it runs through runPosted. The return is postDelayed's result,
            // which is false if the looper is quitting.
            ControllerArgTask posted = new ControllerArgTask(2);
            posted.controller = this;
            posted.argument = task;
            return handler.postDelayed(posted, delay);
        }

        @Override
        public void log(String text) {
            // Goes to the controller's logger rather than the static sink.
            SystemController.this.log(text);
        }
    }
}
