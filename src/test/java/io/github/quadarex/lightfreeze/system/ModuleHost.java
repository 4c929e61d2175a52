/*
 * Acts as the Xposed framework and as the parts of system_server that FreezerModule reads, so the
 * module can run under Robolectric. The constructor makes the process uid SYSTEM_UID, grants two
 * permissions and marks user 0 unlocked. It then points Environment's data dir at a temp
 * directory, gives the app and its apk one signer, and builds a WindowManagerService without
 * constructors before attaching the module. start must come next: it runs onSystemServerStarting
 * and then systemReady through call. Tests then drive hooked methods with call, advance the
 * controller's looper with idle and idleFor, and talk to the module through bridge.
 */
package io.github.quadarex.lightfreeze.system;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppGlobals;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Environment;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.system.ErrnoException;
import android.system.StructStat;
import android.util.Pools;

import com.android.internal.policy.IKeyguardLockedStateListener;
import com.android.server.wm.WindowManagerGlobalLock;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowUserManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BridgeClient;

/**
 * Does the framework's part for the module under Robolectric: libxposed's host (keeps each hooker
 * and calls it through a Chain) and the bits of system_server the module reads (uid 1000, /data,
 * the WindowManagerService it is handed, the package service behind AppGlobals).
 */
public final class ModuleHost implements XposedInterface {
    static final String APP = "io.github.quadarex.lightfreeze";
    /**
     * One signer is shared by the app, its apk and every package install creates, so all of them
     * carry the same signature.
     */
    static final Signature SIGNER = new Signature(new byte[] {1, 2, 3, 4});
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Hookers for each hooked method, kept in registration order; call runs the first one
     * registered outermost.
     */
    final Map<Executable, List<Hooker>> hooks = new LinkedHashMap<>();
    final List<String> log = new ArrayList<>();
    final FreezerModule module = new FreezerModule();
    /**
     * A WindowManagerService allocated without its constructor, so only the fields set in the
     * constructor below hold values.
     */
    final Object wms;

    public ModuleHost() throws Exception {
        // The module runs as system_server, so the process takes the system uid, which
        // ShadowSystemFiles then reports as every file's owner.
        ShadowProcess.setUid(Process.SYSTEM_UID);
        shadowOf(app).grantPermissions("android.permission.REAL_GET_TASKS",
                Manifest.permission.CHANGE_COMPONENT_ENABLED_STATE);
        shadowOf(app.getSystemService(UserManager.class)).setUserState(UserHandle.of(0),
                ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED);
        // A temp dir with a system subfolder becomes Android's data dir, so anything the module
        // writes under it stays inside this run.
        File data = Files.createTempDirectory("data").toFile();
        new File(data, "system").mkdirs();
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
        // The installed app and the apk at apkPath both get the shared signer, and the app gets
        // uid 10100, which SystemModuleTest uses for the module body.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(APP);
        self.signingInfo = signing();
        self.applicationInfo.uid = 10100;
        PackageInfo apk = new PackageInfo();
        apk.packageName = APP;
        apk.signingInfo = signing();
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apkPath(), apk);
        // allocate skips the constructor, so every field is null until it is set here.
        wms = allocate(Class.forName("com.android.server.wm.WindowManagerService"));
        set(wms, "mContext", app);
        set(wms, "mGlobalLock", new WindowManagerGlobalLock());
        // The root container gets an empty WindowList and a pool of three, set just as on the
        // service above.
        Object root = allocate(Class.forName("com.android.server.wm.RootWindowContainer"));
        set(root, "mChildren", newInstance("com.android.server.wm.WindowList"));
        set(root, "mConsumerWrapperPool", new Pools.SynchronizedPool<>(3));
        set(wms, "mRoot", root);
        // The module receives this host only after the fake system state above is in place.
        module.attachFramework(this);
    }

    /** onSystemServerStarting with android-all's loader, then WindowManagerService.systemReady. */
    public SystemController start() throws Throwable {
        // The loader handed over is the one that loaded WindowManagerService, so the module
        // resolves framework classes from android-all.
        module.onSystemServerStarting(() -> wms.getClass().getClassLoader());
        // systemReady goes through call, so every hooker on it runs. Its original returns null and
        // never runs the real method body.
        call(wms.getClass().getDeclaredMethod("systemReady"), wms, () -> null);
        SystemController controller = controller();
        // Draining the controller's looper finishes the work posted during start before the
        // controller is returned.
        shadowOf(controller.handler.getLooper()).idle();
        return controller;
    }

    SystemController controller() {
        return ReflectionHelpers.getField(module, "controller");
    }

    /** Calls a hooked method the way the framework would: each hooker's proceed runs the next, then the original. */
    Object call(Method method, Object self, Supplier<Object> original, Object... args) throws Throwable {
        // A method with no hookers goes straight to original.
        return proceed(hooks.getOrDefault(method, List.of()), 0, self, original, args);
    }

    /**
     * Recursive chain: index picks the current hooker, and once index reaches the chain size,
     * original supplies the result. With two hookers, hooker 0's proceed runs hooker 1, whose
     * proceed runs original. Every Chain shares the same self and args array.
     */
    private static Object proceed(List<Hooker> chain, int index, Object self, Supplier<Object> original,
            Object[] args) throws Throwable {
        if (index == chain.size()) return original.get();
        return chain.get(index).intercept(new Chain() {
            @Override
            public Object getThisObject() {
                return self;
            }

            @Override
            public Object getArg(int i) {
                return args[i];
            }

            @Override
            public Object proceed() throws Throwable {
                return ModuleHost.proceed(chain, index + 1, self, original, args);
            }
        });
    }

    /** The keyguard service reporting a lock change to its registered listeners. */
    void keyguard(boolean locked) throws Exception {
        // The listener KeyguardManager holds is read by reflection and called directly. Idling
        // then runs whatever the controller posted in response.
        IKeyguardLockedStateListener listener = ReflectionHelpers.getField(
                app.getSystemService(KeyguardManager.class), "mIKeyguardLockedStateListener");
        listener.onKeyguardLockedStateChanged(locked);
        idle();
    }

    void idle() {
        // Runs the tasks on the controller's looper that are due now, without moving the clock.
        shadowOf(controller().handler.getLooper()).idle();
    }

    void idleFor(long ms) {
        // Moves the looper clock forward by ms, running any delayed tasks that come due on the
        // way.
        shadowOf(controller().handler.getLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    int setting(String packageName) {
        // Read back as a raw integer: 0 is COMPONENT_ENABLED_STATE_DEFAULT and 3 is
        // COMPONENT_ENABLED_STATE_DISABLED_USER.
        return app.getPackageManager().getApplicationEnabledSetting(packageName);
    }

    /**
     * Installs a package with the shared signer, the given uid and a fixed first-install time, so
     * every run sees the same value.
     */
    static PackageInfo install(Application app, String packageName, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = 1_700_000_000_000L;
        info.signingInfo = signing();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    static SigningInfo signing() {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(new Signature[] {SIGNER});
        return info;
    }

    android.os.Bundle bridge(String command, android.os.Bundle request) {
        // The app's BridgeClient path with a wait argument of 5000; the unavailable test passes
        // 300 to the same call.
        return BridgeClient.call(app, command, request, 5000L);
    }

    private static String apkPath() {
        // The same path feeds setPackageArchiveInfo and getModuleApplicationInfo's sourceDir, so
        // the module finds the signed archive info there.
        return "/data/app/" + APP + "/base.apk";
    }

    static Object allocate(Class<?> type) throws Exception {
        // sun.misc.Unsafe's allocateInstance, reached by reflection, creates an object without
        // running any constructor, so framework classes that need a live system can still be
        // built. Their fields start at default values.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object instance = unsafe.get(null);
        return instance.getClass().getMethod("allocateInstance", Class.class).invoke(instance, type);
    }

    private static Object newInstance(String type) throws Exception {
        // The no-arg constructor may not be public, hence setAccessible.
        var constructor = Class.forName(type).getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    static void set(Object target, String name, Object value) throws Exception {
        // Declared fields are looked up one class at a time, so the loop climbs superclasses until
        // one declares the name. If none does, NoSuchFieldException is thrown.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
                // Next superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Override
    public HookBuilder hook(Executable origin) {
        // The exception mode and id are accepted and ignored; only intercept records anything.
        return new HookBuilder() {
            @Override
            public HookBuilder setExceptionMode(ExceptionMode mode) {
                return this;
            }

            @Override
            public HookBuilder setId(String id) {
                return this;
            }

            @Override
            public HookHandle intercept(Hooker hooker) {
                // Appends, so a method hooked twice gets two hookers that run in registration
                // order.
                hooks.computeIfAbsent(origin, key -> new ArrayList<>()).add(hooker);
                // The returned handle removes just this hooker from its method's list.
                return () -> hooks.get(origin).remove(hooker);
            }
        };
    }

    @Override
    public void log(int priority, String tag, String msg) {
        log.add(msg);
    }

    @Override
    public long getFrameworkProperties() {
        return 1L;
    }

    @Override
    public ApplicationInfo getModuleApplicationInfo() {
        // sourceDir points at the apk path that was registered with the shared signer.
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = APP;
        info.sourceDir = apkPath();
        return info;
    }

    /** system_server's package service: here the test application's package manager. */
    @Implements(AppGlobals.class)
    public static class ShadowPackageService {
        @Implementation
        protected static IPackageManager getPackageManager() {
            // Every IPackageManager call through AppGlobals is forwarded to the test application's
            // PackageManager. Five method names are handled, and any other throws
            // UnsupportedOperationException.
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            return (IPackageManager) Proxy.newProxyInstance(IPackageManager.class.getClassLoader(),
                    new Class<?>[] {IPackageManager.class}, (proxy, method, a) -> switch (method.getName()) {
                        case "getPackageInfo" -> {
                            try {
                                // Flags arrive as a boxed long and are narrowed to int. An unknown
                                // package yields null instead of an exception.
                                yield pm.getPackageInfo((String) a[0], (int) (long) (Long) a[1]);
                            } catch (PackageManager.NameNotFoundException e) {
                                yield null;
                            }
                        }
                        case "getApplicationEnabledSetting" -> pm.getApplicationEnabledSetting((String) a[0]);
                        case "setApplicationEnabledSetting" -> {
                            pm.setApplicationEnabledSetting((String) a[0], (Integer) a[1], (Integer) a[2]);
                            yield null;
                        }
                        // No package is ever reported hidden or suspended.
                        case "getApplicationHiddenSettingAsUser", "isPackageSuspendedForUser" -> false;
                        default -> throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    /** Files that system_server creates belong to its uid. */
    @Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
    public static class ShadowSystemFiles extends ShadowLinux {
        @Implementation
        @Override
        public StructStat stat(String path) throws ErrnoException {
            // Keeps every field of the real stat except the owner, which becomes the current uid,
            // the system uid once ModuleHost's constructor has run.
            StructStat s = super.stat(path);
            return new StructStat(s.st_dev, s.st_ino, s.st_mode, s.st_nlink, Process.myUid(), s.st_gid,
                    s.st_rdev, s.st_size, s.st_atime, s.st_mtime, s.st_ctime, s.st_blksize, s.st_blocks);
        }
    }
}
