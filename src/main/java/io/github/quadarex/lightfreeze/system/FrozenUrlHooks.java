/*
 * Intercepts two system-server paths for view intents with one fixed scheme and host: the activity
 * start in the activity task manager, and the activity query in the package computer engine.
 * install finds exactly one matching method in each class and checks the query's user-argument
 * position against the SDK level. It then hooks both methods and only after that sets the shared
 * enabled flag that both interceptors read. A qualifying launch is handed to the Gate as a rebuilt
 * command intent, and a qualifying query may have its list replaced by the Gate's resolved entry.
 * Errors inside either interceptor are logged and the platform's own result is kept.
 */
package io.github.quadarex.lightfreeze.system;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/** Exact AOSP 13/14/15/16 ATMS+ComputerEngine APIs; unknown shapes are never patched. */
final class FrozenUrlHooks {
    private FrozenUrlHooks() {}

    /**
     * Wraps the platform start and returns its result, unless the intent qualifies, the launch is
     * simple, the call comes from another process and the gate accepts it; in that case the start
     * is skipped and success is reported.
     */
    static Object applyLaunch(
            AtomicBoolean enabled,
            AtomicInteger warnings,
            XposedInterface xposed,
            Field lockField,
            Supplier<Gate> gate,
            XposedInterface.Chain chain) throws Throwable {
        // The flag stays false until install has placed both hooks, so an early call only runs the
        // platform start.
        if (!enabled.get()) return chain.proceed();
        launch:
        try {
            // Argument positions follow the start signature accepted by the launch signature
            // check: 3 is the intent and 4 its resolved type, which must be null.
            Object candidate = chain.getArg(3);
            if (candidate instanceof Intent intent && eligible(intent, chain.getArg(4))) {
                if (!FrozenUrlHookPolicy.simpleLaunch(
                        (Integer) chain.getArg(7),
                        chain.getArg(9) != null,
                        chain.getArg(10))) {
                    // getAndIncrement returns 0 through 5 for the first six complex launches, so
                    // at most six of these lines are logged and later ones are silent.
                    if (warnings.getAndIncrement() < 6) {
                        xposed.log(
                                Log.INFO,
                                "LightFreeze",
                                "frozen_url_launch preserved_original reason=complex_launch"
                                        + " resultExpected=" + (((Integer) chain.getArg(7)).intValue() >= 0)
                                        + " profiling=" + (chain.getArg(9) != null));
                    }
                    // The platform's own start runs once, below, outside the fallback catch.
                    break launch;
                }
                // The gate is tried only for a Binder call from another process (pid above zero
                // and not this process), on a thread that does not hold the task manager's global
                // lock; otherwise control falls to the platform start.
                int callingPid = Binder.getCallingPid();
                Object globalLock = lockField.get(chain.getThisObject());
                if (callingPid > 0
                        && callingPid != android.os.Process.myPid()
                        && globalLock != null
                        && !Thread.holdsLock(globalLock)) {
                    Gate active = gate.get();
                    // Argument 11 goes to the gate as the user id and the Binder caller's uid as
                    // the attribution uid; a false result lets the platform start run as usual.
                    if (active != null
                            && active.dispatch(command(intent), (Integer) chain.getArg(11), Binder.getCallingUid())) {
                        // START_SUCCESS: the launch was handed to the gate.
                        return 0;
                    }
                }
            }
        } catch (Exception | LinkageError failure) {
            // Only Exception and LinkageError are caught; after logging, the platform start runs
            // as if the hook were absent.
            logFailure(xposed, "launch", failure);
        }
        return chain.proceed();
    }

    /**
     * Always runs the platform query first, then may swap its list for a single gate-supplied
     * entry when the intent qualifies and the list lacks the module's URL activity.
     */
    static Object applyQuery(
            AtomicBoolean enabled,
            int userIndex,
            Supplier<Gate> gate,
            XposedInterface xposed,
            XposedInterface.Chain chain) throws Throwable {
        Object original = chain.proceed();
        if (!enabled.get()) return original;
        try {
            // A result that is not a list, or one that already lists the URL activity, is passed
            // through untouched.
            if (!(original instanceof List<?> resolved) || hasOwnUrl(resolved)) return original;
            Object candidate = chain.getArg(0);
            // Argument 0 is the intent and 1 its resolved type; when the boolean just after the
            // user id is true, the result is kept.
            if (!(candidate instanceof Intent intent)
                    || !eligible(intent, chain.getArg(1))
                    || (Boolean) chain.getArg(userIndex + 1)) return original;
            int userId = (Integer) chain.getArg(userIndex);
            Gate active = gate.get();
            // Argument 4 is passed as the filtering caller uid; with no gate there is nothing to
            // force.
            ResolveInfo forced =
                    active == null
                            ? null
                            : active.resolve(
                                    command(intent),
                                    userId,
                                    (Integer) chain.getArg(4));
            // A gate answer that is not the module's URL activity leaves the platform list in
            // place.
            if (!ownUrl(forced)) return original;
            ActivityInfo activity = forced.activityInfo;
            // The forced entry is used only if it is exported, belongs to the module package, and
            // its uid falls in the requested user; for example uid 1010123 / 100000 = 10 matches
            // user 10 but not user 0.
            ApplicationInfo app = activity.applicationInfo;
            // 100_000 uids per Android user.
            if (app != null
                    && activity.exported
                    && userId >= 0
                    && app.uid / 100_000 == userId
                    && "io.github.quadarex.lightfreeze".equals(app.packageName)) {
                // Each level is copied before the flags are set, so the gate's objects stay
                // unchanged; the entry is then marked enabled and default whatever its installed
                // state.
                forced = new ResolveInfo(forced);
                forced.activityInfo = new ActivityInfo(forced.activityInfo);
                forced.activityInfo.applicationInfo = new ApplicationInfo(forced.activityInfo.applicationInfo);
                forced.activityInfo.enabled = true;
                forced.activityInfo.applicationInfo.enabled = true;
                forced.isDefault = true;
                // An immutable one-element list replaces the whole platform result.
                return List.of(forced);
            }
        } catch (Exception | LinkageError failure) {
            logFailure(xposed, "query", failure);
        }
        return original;
    }

    /**
     * Returns supported=false with a reason instead of throwing when the platform shape is not
     * recognised.
     */
    public static Installed install(
            XposedInterface xposed, ClassLoader framework, Supplier<Gate> gate) {
        // SDK 36 is the highest level accepted; anything newer is refused before any class lookup.
        if (android.os.Build.VERSION.SDK_INT > 36) {
            return new Installed(false, "Frozen URL platform contract supports Android 13–16");
        }
        AtomicBoolean enabled = new AtomicBoolean();
        AtomicInteger warnings = new AtomicInteger();
        XposedInterface.HookHandle launch = null;
        XposedInterface.HookHandle query = null;
        try {
            // Classes are loaded through the framework loader without being initialised.
            Class<?> atms = Class.forName("com.android.server.wm.ActivityTaskManagerService", false, framework);
            // Only declared methods are searched, and a missing or ambiguous match fails the whole
            // install.
            Method startActivityAsUser = unique(atms, true);
            Field globalLock = atms.getDeclaredField("mGlobalLock");
            globalLock.setAccessible(true);
            Method queryIntentActivities =
                    unique(Class.forName("com.android.server.pm.ComputerEngine", false, framework), false);
            int userIndex = queryUserIndex(queryIntentActivities);
            // The query's user id sits at argument 5 up to SDK 34 and at 6 after that; a mismatch
            // aborts before any hook is placed.
            int expectedUserIndex = android.os.Build.VERSION.SDK_INT <= 34 ? 5 : 6;
            if (userIndex != expectedUserIndex)
                throw new NoSuchMethodException("unexpected query signature for this Android version");
            // Both hooks share the enabled flag, the warning counter and the gate supplier created
            // above.
            launch =
                    xposed
                            .hook(startActivityAsUser)
                            .setId("lightfreeze-devuser:frozen-url-start")
                            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                            .intercept(
                                    chain -> applyLaunch(
                                            enabled,
                                            warnings,
                                            xposed,
                                            globalLock,
                                            gate,
                                            chain));
            query =
                    xposed
                            .hook(queryIntentActivities)
                            .setId("lightfreeze-devuser:frozen-url-query")
                            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                            .intercept(chain -> applyQuery(enabled, userIndex, gate, xposed, chain));
            // Set last, so neither interceptor acts until both hooks exist.
            enabled.set(true);
            return new Installed(true, "Frozen URL launch and resolver hooks installed");
        } catch (Exception | LinkageError failure) {
            // Rollback removes whichever hooks were placed, newest first, and enabled stays false.
            if (query != null) {
                try {
                    query.unhook();
                } catch (RuntimeException ignored) {
                    // Best-effort rollback of a partial install.
                }
            }
            if (launch != null) {
                try {
                    launch.unhook();
                } catch (RuntimeException ignored) {
                    // Best-effort rollback of a partial install.
                }
            }
            // Only the exception's class name goes into the reason.
            return new Installed(
                    false, "Frozen URL hooks unavailable: " + failure.getClass().getSimpleName());
        }
    }

    /**
     * Builds a new view intent that carries only the source's data URI and targets the module's
     * URL activity explicitly; the source's flags, extras and categories are not copied.
     */
    private static Intent command(Intent source) {
        return new Intent(Intent.ACTION_VIEW, source.getData())
                .setComponent(
                        new android.content.ComponentName(
                                "io.github.quadarex.lightfreeze",
                                "io.github.quadarex.lightfreeze.ui.UrlActionActivity"))
                .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Accepts only a view intent with the fixed scheme and host and no resolved type. A selector,
     * clip data, type, file descriptors or any category other than default and browsable are
     * reported as extra; for example {BROWSABLE} gives false and {BROWSABLE, LAUNCHER} gives true.
     */
    private static boolean eligible(Intent intent, Object resolvedType) {
        if (!Intent.ACTION_VIEW.equals(intent.getAction())
                || intent.getData() == null
                || !"lightfreeze-example".equals(intent.getData().getScheme())
                || !"v1".equals(intent.getData().getHost())
                || resolvedType != null) {
            return false;
        }
        ComponentName component = intent.getComponent();
        Set<String> categories = intent.getCategories();
        boolean extra =
                intent.getSelector() != null
                        || intent.getClipData() != null
                        || intent.getType() != null
                        || intent.hasFileDescriptors();
        if (categories != null) {
            for (String category : categories) {
                if (!Intent.CATEGORY_DEFAULT.equals(category)
                        && !Intent.CATEGORY_BROWSABLE.equals(category)) extra = true;
            }
        }
        // The final decision belongs to the route policy, which also receives the target package,
        // component and flags.
        return FrozenUrlHookPolicy.route(
                intent.getAction(),
                intent.getDataString(),
                intent.getPackage(),
                component == null ? null : component.getPackageName(),
                component == null ? null : component.getClassName(),
                extra,
                intent.getFlags());
    }

    /**
     * Matches by package and class name only; a null entry or a missing activity counts as no
     * match.
     */
    private static boolean ownUrl(ResolveInfo info) {
        return info != null
                && info.activityInfo != null
                && "io.github.quadarex.lightfreeze".equals(info.activityInfo.packageName)
                && "io.github.quadarex.lightfreeze.ui.UrlActionActivity".equals(info.activityInfo.name);
    }

    /**
     * Entries that are not ResolveInfo are skipped.
     */
    private static boolean hasOwnUrl(List<?> resolved) {
        for (Object value : resolved) if (value instanceof ResolveInfo info && ownUrl(info)) return true;
        return false;
    }

    private static void logFailure(
            XposedInterface xposed, String surface, Throwable failure) {
        // Logs only the exception's class name, not its message.
        xposed.log(
                Log.WARN,
                "LightFreeze",
                "Frozen URL " + surface + " preserved original: "
                        + failure.getClass().getSimpleName());
    }

    /**
     * Tests each declared method with the launch signature check, or for a non-negative query user
     * index; zero matches or a second match throws, so an unknown shape is never hooked.
     */
    private static Method unique(Class<?> type, boolean launch) throws NoSuchMethodException {
        Method match = null;
        for (Method method : type.getDeclaredMethods()) {
            boolean accepted =
                    launch
                            ? FrozenUrlHookPolicy.launchSignature(
                                    method.getName(),
                                    method.getModifiers(),
                                    method.getReturnType().getName(),
                                    parameterNames(method))
                            : queryUserIndex(method) >= 0;
            if (accepted) {
                if (match != null)
                    throw new NoSuchMethodException("ambiguous frozen URL platform method");
                match = method;
            }
        }
        if (match == null) throw new NoSuchMethodException("frozen URL platform method missing");
        match.setAccessible(true);
        return match;
    }

    /**
     * unique treats a negative result as "not the query method".
     */
    private static int queryUserIndex(Method method) {
        return FrozenUrlHookPolicy.queryUserIndex(
                method.getName(),
                method.getModifiers(),
                method.getReturnType().getName(),
                parameterNames(method));
    }

    /**
     * Names come from Class.getName, for example int, android.content.Intent, or
     * [Ljava.lang.String; for arrays.
     */
    private static String[] parameterNames(Method method) {
        Class<?>[] parameters = method.getParameterTypes();
        String[] names = new String[parameters.length];
        for (int index = 0; index < parameters.length; index++) {
            names[index] = parameters[index].getName();
        }
        return names;
    }

    /**
     * supported is true only after both hooks are placed; reason is a short status text.
     */
    public record Installed(boolean supported, String reason) {}
    /**
     * A true result from dispatch means it has taken over the launch; a null or foreign result
     * from resolve keeps the platform list.
     */
    public interface Gate {
        boolean dispatch(Intent command, int userId, int attributionUid);
        ResolveInfo resolve(Intent command, int userId, int filterCallingUid);
    }
}
