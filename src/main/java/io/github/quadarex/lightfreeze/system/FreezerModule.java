/*
 * Hooks the Android system server's window manager and recent-task code through libxposed and
 * forwards what happens there to a SystemController. onSystemServerStarting checks the API level
 * and capability, then installs the frozen-URL hooks, a window-placement hook, RecentTasks
 * add/remove hooks and the card-removal hooks, and finally hooks WindowManagerService.systemReady
 * to build the controller once. Each hook callback runs the original method and then reads the
 * volatile controller, doing nothing while it is still null. Recents card removals go through
 * RecentsRemovalScope: removeTask and removeAllVisibleRecentTasks open a scope, the
 * notifyTaskRemoved and RecentTasks.remove callbacks record package/user targets into it, and
 * finishing the scope hands the collected set to the controller.
 */
package io.github.quadarex.lightfreeze.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FreezerModule extends XposedModule {
    /**
     * Volatile because hook callbacks on system-server threads read it while initController writes
     * it. It stays null until systemReady's hook succeeds, and every callback copies it to a local
     * before use.
     */
    private volatile SystemController controller;
    /**
     * These three flags are written only during onSystemServerStarting and are passed to the
     * SystemController constructor. cardHookInstalled becomes true if either the membership hook
     * or the full set of removal hooks installs.
     */
    private boolean windowHookInstalled;
    private boolean recentsHookInstalled;
    private boolean cardHookInstalled;
    /**
     * Shared budget for diagnostic logs: getAndIncrement() < 6 lets the first six calls log.
     * Unscoped card callbacks and both membership failure paths all draw from it.
     */
    private final java.util.concurrent.atomic.AtomicInteger unscopedCardDiagnostics =
            new java.util.concurrent.atomic.AtomicInteger();
    /**
     * Lets only the first 16 removeTask requests log their caller.
     */
    private final java.util.concurrent.atomic.AtomicInteger cardRequestDiagnostics =
            new java.util.concurrent.atomic.AtomicInteger();
    /**
     * Placeholder until onSystemServerStarting replaces it; its supported() and reason() are
     * handed to the controller at init.
     */
    private FrozenUrlHooks.Installed frozenUrlHooks = new FrozenUrlHooks.Installed(false, "未安装");

    /**
     * The membership hook is tried first and independently, so it can succeed even when the
     * removal hooks below fail.
     */
    private void installCardHooks(ClassLoader loader) {
        installMembershipCardHook(loader);
        try {
            Class<?> atms = Class.forName("com.android.server.wm.ActivityTaskManagerService", false, loader);
            Class<?> recentTasks = Class.forName("com.android.server.wm.RecentTasks", false, loader);
            Class<?> task = Class.forName("com.android.server.wm.Task", false, loader);
            Method removeTask = FrameworkAccess.exact(atms, "removeTask", int.class);
            Method removeAll = FrameworkAccess.exact(atms, "removeAllVisibleRecentTasks");
            Method callerIsRecents = FrameworkAccess.exact(atms, "isCallerRecents", int.class);
            Method notifyRemoved = FrameworkAccess.exact(
                    recentTasks, "notifyTaskRemoved", task, boolean.class, boolean.class);
            Method baseIntent = FrameworkAccess.exact(task, "getBaseIntent");
            Field taskUser = task.getDeclaredField("mUserId");
            taskUser.setAccessible(true);
            // All signatures are checked before any hook is installed, so a mismatch installs none
            // of the three. The checks also justify the later (boolean) unboxing and getInt on
            // mUserId.
            if (removeTask.getReturnType() != boolean.class
                    || removeAll.getReturnType() != void.class
                    || callerIsRecents.getReturnType() != boolean.class
                    || notifyRemoved.getReturnType() != void.class
                    || baseIntent.getReturnType() != Intent.class
                    || taskUser.getType() != int.class) {
                throw new NoSuchMethodException("card removal method or task identity signature mismatch");
            }

            hook(notifyRemoved).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(
                    chain -> onCardRemoved(baseIntent, taskUser, chain));
            hook(removeTask).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(
                    chain -> onRemoveTaskRequest(callerIsRecents, chain));
            hook(removeAll).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(
                    chain -> onRemoveAllRequest(callerIsRecents, chain));
            // Reached only after all three hooks are installed.
            cardHookInstalled = true;
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "Card removal hooks unavailable: " + FrameworkAccess.describe(e));
        }
    }

    private void installMembershipCardHook(ClassLoader loader) {
        try {
            Class<?> recentTasks = Class.forName("com.android.server.wm.RecentTasks", false, loader);
            Class<?> task = Class.forName("com.android.server.wm.Task", false, loader);
            Method remove = FrameworkAccess.exact(recentTasks, "remove", task);
            Method baseIntent = FrameworkAccess.exact(task, "getBaseIntent");
            Field tasks = recentTasks.getDeclaredField("mTasks");
            tasks.setAccessible(true);
            Field taskUser = task.getDeclaredField("mUserId");
            taskUser.setAccessible(true);
            // The Collection check makes the cast of mTasks in onMembershipChanged valid.
            if (remove.getReturnType() != void.class || baseIntent.getReturnType() != Intent.class
                    || !java.util.Collection.class.isAssignableFrom(tasks.getType())
                    || taskUser.getType() != int.class) throw new NoSuchMethodException(
                            "recent-task membership signature mismatch");
            hook(remove).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(
                    chain -> onMembershipChanged(tasks, baseIntent, taskUser, chain));
            cardHookInstalled = true;
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "Recent-task membership hook unavailable: "
                    + FrameworkAccess.describe(e));
        }
    }

    /**
     * Calls the original first, so the signal always follows the recent-task change.
     */
    private Object onTaskEvent(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        SystemController running = controller;
        if (running != null) running.signalEvent();
        return result;
    }

    /** True when the binder caller is Recents running in another process. */
    private boolean isRecentsRemoval(Method callerIsRecents, Object service) {
        SystemController running = controller;
        // A call from the system server's own process is never treated as Recents. The method also
        // returns false while the controller is null, so no removal scope collects targets before
        // initialization.
        if (running == null || Binder.getCallingPid() == android.os.Process.myPid()) return false;
        try {
            return (boolean) callerIsRecents.invoke(service, Binder.getCallingUid());
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "Recents caller identity unavailable: "
                    + FrameworkAccess.describe(e));
            return false;
        }
    }

    /**
     * Runs the original notifyTaskRemoved first. Outside a Recents scope it only logs diagnostics
     * and returns. Inside a scope it resolves the task's package and user and records them as a
     * Target.
     */
    private Object onCardRemoved(Method baseIntent, Field userId, XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        if (!RecentsRemovalScope.active()
                && unscopedCardDiagnostics.getAndIncrement() < 6) {
            StringBuilder stack = new StringBuilder();
            StackTraceElement[] frames = new Throwable().getStackTrace();
            // With 30 frames, only frames 0 to 23 are joined with " > ".
            for (int i = 0; i < Math.min(24, frames.length); i++) {
                if (i > 0) stack.append(" > ");
                stack.append(frames[i].getClassName()).append('.').append(frames[i].getMethodName());
            }
            log(Log.INFO, "LightFreeze", "card_callback outside_recents_scope trimmed="
                    + chain.getArg(1) + " kill=" + chain.getArg(2)
                    + " callerUid=" + Binder.getCallingUid() + " frames=" + stack);
        }
        if (!RecentsRemovalScope.active()) return result;
        try {
            Object task = chain.getArg(0);
            Intent intent = (Intent) baseIntent.invoke(task, (Object[]) null);
            ComponentName component = intent == null ? null : intent.getComponent();
            // An intent whose component is com.a/.Main gives "com.a". With no component but
            // setPackage("com.b"), it gives "com.b". With neither, the result is null and nothing
            // is recorded.
            String packageName = component != null ? component.getPackageName()
                    : intent == null ? null : intent.getPackage();
            int user = userId.getInt(task);
            // A negative user id is skipped, so only concrete users are recorded.
            if (packageName != null && user >= 0) {
                // Any exception from validation or reflection lands in the catch below, so the
                // card is logged but not recorded.
                SystemStateStore.validatePackage(packageName);
                RecentsRemovalScope.record(new AutomationEngine.Target(packageName, user));
            }
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "Removed card identity unavailable: "
                    + FrameworkAccess.describe(e));
        }
        return result;
    }

    /**
     * Snapshots mTasks and the task's identity before the original remove runs, then compares
     * afterwards. A real removal is recorded into an active Recents scope, or otherwise sent
     * straight to the controller as a single-target set.
     */
    private Object onMembershipChanged(Field tasks, Method baseIntent, Field userId, XposedInterface.Chain chain)
            throws Throwable {
        RecentTaskMembership before = null;
        AutomationEngine.Target target = null;
        try {
            Object task = chain.getArg(0);
            // The snapshot must be taken before proceed(), because the comparison needs the
            // collection as it was before removal.
            before = new RecentTaskMembership(task, (java.util.Collection<?>) tasks.get(chain.getThisObject()));
            Intent intent = (Intent) baseIntent.invoke(task, (Object[]) null);
            ComponentName component = intent == null ? null : intent.getComponent();
            String packageName = component != null ? component.getPackageName()
                    : intent == null ? null : intent.getPackage();
            int user = userId.getInt(task);
            if (packageName != null && user >= 0) {
                SystemStateStore.validatePackage(packageName);
                target = new AutomationEngine.Target(packageName, user);
            }
        } catch (Exception e) {
            if (unscopedCardDiagnostics.getAndIncrement() < 6) {
                log(Log.WARN, "LightFreeze", "card_membership unavailable: "
                        + e.getClass().getSimpleName());
            }
        }
        // proceed() sits outside both try blocks, so exceptions from the original remove propagate
        // unchanged.
        Object result = chain.proceed();
        // If the snapshot or the identity could not be built, the call passes through with no
        // signal.
        if (before == null || target == null) return result;
        try {
            // Signals only when the snapshot's removedFrom reports a change against the post-call
            // collection, so a remove of a task that was not listed produces nothing.
            if (before.removedFrom((java.util.Collection<?>) tasks.get(chain.getThisObject()))) {
                if (RecentsRemovalScope.active()) RecentsRemovalScope.record(target);
                else {
                    SystemController running = controller;
                    if (running != null) running.signalTaskRemoved(java.util.Set.of(target));
                }
            }
        } catch (Exception e) {
            if (unscopedCardDiagnostics.getAndIncrement() < 6) {
                log(Log.WARN, "LightFreeze", "card_membership result unavailable: "
                        + e.getClass().getSimpleName());
            }
        }
        return result;
    }

    /**
     * The scope is opened before the original call, so removals during the call are collected into
     * it. On success finish(true) delivers them. On an exception, the set returned by
     * finish(false) is still signalled before the exception is rethrown.
     */
    private Object onRemoveAllRequest(Method callerIsRecents, XposedInterface.Chain chain) throws Throwable {
        RecentsRemovalScope.Scope scope = RecentsRemovalScope.begin(
                isRecentsRemoval(callerIsRecents, chain.getThisObject()));
        Object result;
        try {
            result = chain.proceed();
        } catch (Throwable e) {
            java.util.Set<AutomationEngine.Target> abandoned = scope.finish(false);
            SystemController running = controller;
            if (running != null) running.signalTaskRemoved(abandoned);
            throw e;
        }
        java.util.Set<AutomationEngine.Target> removed = scope.finish(true);
        SystemController running = controller;
        if (running != null) running.signalTaskRemoved(removed);
        return result;
    }

    /**
     * Works like onRemoveAllRequest, but whether the scope commits depends on the framework's
     * boolean result.
     */
    private Object onRemoveTaskRequest(Method callerIsRecents, XposedInterface.Chain chain) throws Throwable {
        boolean recentsRemoval = isRecentsRemoval(callerIsRecents, chain.getThisObject());
        if (cardRequestDiagnostics.getAndIncrement() < 16) {
            log(Log.INFO, "LightFreeze", "card_remove_request recents=" + recentsRemoval
                    + " callerUid=" + Binder.getCallingUid());
        }
        RecentsRemovalScope.Scope scope = RecentsRemovalScope.begin(recentsRemoval);
        Object result;
        boolean removed;
        try {
            result = chain.proceed();
            // Boolean.TRUE.equals turns false or null into false. For example, removeTask on an id
            // that removes nothing returns false, so finish(false) is used.
            removed = Boolean.TRUE.equals(result);
        } catch (Throwable e) {
            java.util.Set<AutomationEngine.Target> abandoned = scope.finish(false);
            SystemController running = controller;
            if (running != null) running.signalTaskRemoved(abandoned);
            throw e;
        }
        java.util.Set<AutomationEngine.Target> removedTargets = scope.finish(removed);
        SystemController running = controller;
        if (running != null) running.signalTaskRemoved(removedTargets);
        return result;
    }

    /**
     * Fires after every surface placement pass, so the controller is signalled on window layout
     * changes.
     */
    private Object onWindowEvent(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        SystemController running = controller;
        if (running != null) running.signalEvent();
        return result;
    }

    private Object onRecentsEvent(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        SystemController running = controller;
        if (running != null) running.signalEvent();
        return result;
    }

    /**
     * Supplier handed to FrozenUrlHooks. It returns whatever controller is current, which is null
     * before initialization, and SystemController must be assignable to Gate for this to compile.
     */
    private FrozenUrlHooks.Gate controllerGate() {
        return controller;
    }

    /**
     * Logging callback passed into SystemController so it logs under the module's tag.
     */
    private void logMessage(String message) {
        log(Log.INFO, "LightFreeze", message);
    }

    /**
     * Lets systemReady finish first, then builds the controller at most once; later calls return
     * early. If construction throws, controller stays null and a later systemReady call would try
     * again.
     */
    private Object initController(ClassLoader loader, XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        if (controller != null) return result;
        try {
            Object service = chain.getThisObject();
            // The context comes from the hooked service's mContext field, and the module's APK
            // path comes from its own ApplicationInfo.
            Context context = (Context) FrameworkAccess.field(service, "mContext");
            String sourcePath = getModuleApplicationInfo().sourceDir;
            controller = new SystemController(
                    context, service, loader, sourcePath, windowHookInstalled,
                    recentsHookInstalled, cardHookInstalled, this::logMessage);
            controller.setFrozenUrlHooks(frozenUrlHooks.supported(), frozenUrlHooks.reason());
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "System initialization failed: " + FrameworkAccess.describe(e));
        }
        return result;
    }

    @Override
    public void onSystemServerStarting(XposedModuleInterface.SystemServerStartingParam param) {
        log(Log.INFO, "LightFreeze", "module_start version=0.8.1 code=16");
        // Bit 0 of the framework properties is the system-server capability.
        if (getApiVersion() < 102
                || (getFrameworkProperties() & 1L) == 0L) {
            log(Log.ERROR, "LightFreeze", "API 102 system-server capability is unavailable");
            return;
        }
        ClassLoader loader = param.getClassLoader();
        // Installed first so its outcome is stored before the controller can read it at init.
        frozenUrlHooks = FrozenUrlHooks.install(this, loader, this::controllerGate);
        if (!frozenUrlHooks.supported()) {
            log(Log.ERROR, "LightFreeze", "Frozen URL hooks unavailable: " + frozenUrlHooks.reason());
        }
        try {
            Class<?> surfacePlacer = Class.forName(
                    "com.android.server.wm.WindowSurfacePlacer", false, loader);
            Method performSurfacePlacement = FrameworkAccess.exact(
                    surfacePlacer, "performSurfacePlacement", boolean.class);
            hook(performSurfacePlacement).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(
                    this::onWindowEvent);
            windowHookInstalled = true;
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "Window visibility hook unavailable: " + FrameworkAccess.describe(e));
        }
        try {
            Class<?> recentTasks = Class.forName("com.android.server.wm.RecentTasks", false, loader);
            Class<?> task = Class.forName("com.android.server.wm.Task", false, loader);
            Method addTask = FrameworkAccess.exact(recentTasks, "add", task);
            Method removeTask = FrameworkAccess.exact(recentTasks, "remove", task);
            // Both methods must return void; otherwise neither is hooked and recentsHookInstalled
            // stays false.
            if (addTask.getReturnType() != void.class || removeTask.getReturnType() != void.class)
                throw new NoSuchMethodException("RecentTasks.add/remove must return void");
            hook(addTask).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(this::onRecentsEvent);
            hook(removeTask).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(this::onTaskEvent);
            recentsHookInstalled = true;
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "RecentTasks event hooks unavailable: "
                    + FrameworkAccess.describe(e));
        }
        // RecentTasks.remove now carries both onTaskEvent and, if installed, onMembershipChanged.
        installCardHooks(loader);
        try {
            // The systemReady hook is installed last, so every hook flag is already set by the
            // time initController can run.
            Class<?> windowManagerService = Class.forName(
                    "com.android.server.wm.WindowManagerService", false, loader);
            Method systemReady = FrameworkAccess.exact(windowManagerService, "systemReady");
            hook(systemReady).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(chain -> initController(loader, chain));
        } catch (Exception e) {
            log(Log.ERROR, "LightFreeze", "WMS readiness hook unavailable: " + FrameworkAccess.describe(e));
        }
    }
}
