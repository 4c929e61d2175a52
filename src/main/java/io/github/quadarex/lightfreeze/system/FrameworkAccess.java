/*
 * Reaches hidden Android framework services by reflection to freeze apps by setting them
 * DISABLED_USER, to freeze or re-enable its own module package, and to judge whether a target app
 * is in use. The constructor resolves package-manager, user, audio and window-manager hooks once.
 * The recents and window-visibility hooks are optional and store a problem string instead of
 * failing construction, while the loaded module APK's certificate digest is required. Callers
 * re-read a package and compare its installation identity (signer digests plus first-install time)
 * with the session, run the policy checks, then freeze or observe. observe merges window
 * visibility, audio and call state, and recent tasks into an Observation, and clears its
 * reliability flag when an enabled probe fails.
 */
package io.github.quadarex.lightfreeze.system;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.net.Uri;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.telecom.TelecomManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import unnamed.ErrorReporter;
import unnamed.HighRiskAllowlist;
import unnamed.PackagePatterns;

/**
 * Small reflection boundary to hidden framework services. Optional APIs record why
 * they are unavailable instead of failing construction.
 */
final class FrameworkAccess {
  /**
   * Package name of the module itself; it is the target of the self-freeze, URL wake and
   * controller checks below.
   */
  static final String APP = "io.github.quadarex.lightfreeze";
  /**
   * Permission whose declaring package and base protection level are handed to
   * BridgeAuthority.accepts in authorizeController.
   */
  static final String PERMISSION = APP + ".permission.CONTROL";

  private final Context context;
  /**
   * Window manager service passed in by the caller; the constructor reads its mGlobalLock and
   * mRoot fields.
   */
  private final Object wm;
  /**
   * IPackageManager obtained from AppGlobals.getPackageManager; each package query and
   * enabled-state change below is invoked on it with an explicit user id.
   */
  private final Object pm;
  private final Method getPackage;
  private final Method getEnabled;
  private final Method setEnabled;
  private final Method getHidden;
  private final Method getSuspended;
  private final Method currentUser;
  private final Method userHandleOf;
  /**
   * Reflected TaskInfo.userId, or null when the probe failed; in that case recentsProblem holds
   * the reason and recentTasks refuses to run.
   */
  private final Field taskUserId;
  private final AudioManager audio;
  private final TelecomManager telecom;
  private final UserManager users;
  /**
   * AudioPlaybackConfiguration getters reached reflectively; observe treats a negative client UID
   * as anonymized.
   */
  private final Method clientUid;
  private final Method playerActive;
  /**
   * Passed to TargetPolicy.checkFreeze as the fixed-protected set, except for the two LSPosed
   * manager names that assertTargetAllowed exempts.
   */
  private final Set<String> fixedProtected =
      Set.of(
          APP,
          "android",
          "com.android.shell",
          "rikka.shizuku",
          "rikka.sui",
          "com.topjohnwu.magisk",
          "me.weishu.kernelsu",
          "me.weishu.kernelsu_next",
          "me.bmax.apatch",
          "org.lsposed.manager",
          "org.lsposed.lspatch",
          "com.android.systemui",
          "com.android.phone",
          "com.android.providers.settings",
          "com.android.permissioncontroller",
          "com.google.android.permissioncontroller",
          "moe.shizuku.privileged.api",
          "moe.shizuku.redirectstorage",
          "io.github.huskydg.magisk",
          "com.rifsxd.ksunext",
          "com.sukisu.ultra",
          "com.superuser",
          "eu.chainfire.supersu",
          "com.noshufou.android.su",
          "com.lsposed.manager",
          "org.meowcat.edxposed.manager");
  /**
   * Read again on every assertTargetAllowed call, so a source installed through
   * setHighRiskAllowedSource applies from the next check on.
   */
  private Supplier<Set<String>> highRiskAllowedSource = new HighRiskAllowlist();

  /**
   * Window manager's global lock, held while forAllWindows walks the window tree in observe.
   */
  private final Object globalLock;
  private final Object root;
  private final Method allWindows;
  private final Method isVisible;
  private final Method visibleRequested;
  private final Method owningUid;
  private final Method owningPackage;
  /**
   * True only when every window-manager hook resolved. When false, observe reports windows as
   * unobserved instead of invisible.
   */
  final boolean visibilitySupported;
  private final String visibilityProblem;

  private final String moduleDigest;
  /**
   * Reason the recent-task probe is unavailable. Empty after a successful recentsQuerySupported
   * call; it is not final because that call resets it.
   */
  private String recentsProblem = "";

  /**
   * Required hooks (package manager methods, current user, UserHandle.of, audio getters) let their
   * exception escape through rethrow; only the recents field and the window hooks are caught and
   * recorded.
   */
  public FrameworkAccess(Context context, Object wm, ClassLoader loader, String apkPath) {
    try {
      this.context = context;
      this.wm = wm;
        Class<?> packageManagerInterface =
          Class.forName("android.content.pm.IPackageManager", false, loader);
      pm =
          Class.forName("android.app.AppGlobals", false, loader)
              .getDeclaredMethod("getPackageManager")
              .invoke(null);
      // The overload taking long flags is looked up, which is why packageInfo casts its flag sum
      // to long.
      getPackage = exact(packageManagerInterface, "getPackageInfo", String.class, long.class, int.class);
      getEnabled =
          exact(packageManagerInterface, "getApplicationEnabledSetting", String.class, int.class);
      setEnabled =
          exact(
              packageManagerInterface,
              "setApplicationEnabledSetting",
              String.class,
              int.class,
              int.class,
              int.class,
              String.class);
      getHidden =
          exact(packageManagerInterface, "getApplicationHiddenSettingAsUser", String.class, int.class);
      getSuspended =
          exact(packageManagerInterface, "isPackageSuspendedForUser", String.class, int.class);
      currentUser = exact(ActivityManager.class, "getCurrentUser");
      userHandleOf = exact(UserHandle.class, "of", int.class);
      Field preciseTaskUser;
      // Isolated so a failing recents probe leaves taskUserId null and stores a described reason
      // instead of aborting construction.
      try {
        preciseTaskUser = recentTaskUserId(loader);
      } catch (Exception unavailable) {
        preciseTaskUser = null;
        recentsProblem = describe(unavailable);
      }
      taskUserId = preciseTaskUser;
      audio = context.getSystemService(AudioManager.class);
      telecom = context.getSystemService(TelecomManager.class);
      users = context.getSystemService(UserManager.class);
      clientUid = exact(AudioPlaybackConfiguration.class, "getClientUid");
        playerActive = exact(AudioPlaybackConfiguration.class, "isActive");

      // Window hooks are gathered in locals because the fields are final. A failure partway leaves
      // some locals set and the rest null, and visibilitySupported is then false.
      Object detectedLock = null;
      Object detectedRoot = null;
      Method detectedWindows = null;
      Method detectedVisible = null;
        Method detectedVisibleRequested = null;
        Method detectedOwningUid = null;
        Method detectedOwningPackage = null;
      String problem = "";
      try {
        // Both fields are found by walking the window manager's class hierarchy in field().
        detectedLock = field(wm, "mGlobalLock");
        detectedRoot = field(wm, "mRoot");
        detectedWindows =
            exact(
                Class.forName("com.android.server.wm.WindowContainer", false, loader),
                "forAllWindows",
                Consumer.class,
                boolean.class);
        Class<?> windowState = Class.forName("com.android.server.wm.WindowState", false, loader);
          detectedVisible = exact(windowState, "isVisible");
          detectedVisibleRequested = exact(windowState, "isVisibleRequested");
          detectedOwningUid = exact(windowState, "getOwningUid");
          detectedOwningPackage = exact(windowState, "getOwningPackage");
      } catch (Exception unavailable) {
        problem = describe(unavailable);
      }
      globalLock = detectedLock;
      root = detectedRoot;
      allWindows = detectedWindows;
      isVisible = detectedVisible;
      visibleRequested = detectedVisibleRequested;
      owningUid = detectedOwningUid;
      owningPackage = detectedOwningPackage;
      // An empty problem string is the success signal; describe always yields text containing ":
      // ", so any caught failure makes it non-empty.
      visibilitySupported = problem.isEmpty();
      visibilityProblem = problem;

      // The loaded APK's signers become moduleDigest, the reference that authorizeController and
      // assertModuleFreezable compare the installed module against.
      PackageInfo loaded =
          context
              .getPackageManager()
              .getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNING_CERTIFICATES);
      if (loaded == null) {
        ErrorReporter.fail("cannot read loaded module APK certificate");
      }
      moduleDigest = digest(loaded);
    } catch (Exception e) {
      // Checked reflection exceptions leave the constructor as they are, without wrapping, through
      // rethrow.
      throw rethrow(e);
    }
  }

  public PackageInfo packageInfo(AutomationEngine.Target target)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // The flags include disabled components and both direct-boot states so a package can still be
    // found after it has been set DISABLED_USER. Signing certificates are requested because digest
    // needs them.
    PackageInfo info =
        (PackageInfo)
            getPackage.invoke(
                pm,
                target.packageName(),
                (long)
                    (PackageManager.GET_SIGNING_CERTIFICATES
                        | PackageManager.MATCH_DISABLED_COMPONENTS
                        | PackageManager.MATCH_DIRECT_BOOT_AWARE
                        | PackageManager.MATCH_DIRECT_BOOT_UNAWARE),
                target.userId());
    // A null result or a missing applicationInfo becomes NameNotFoundException, so callers handle
    // absent packages one way.
    if (info == null || info.applicationInfo == null) {
      throw new PackageManager.NameNotFoundException(target.packageName());
    }
    return info;
  }

  public int setting(AutomationEngine.Target target)
      throws IllegalAccessException, InvocationTargetException {
    // Returns one of the COMPONENT_ENABLED_STATE_* values for the target's user.
    return (int) getEnabled.invoke(pm, target.packageName(), target.userId());
  }

  public int moduleSetting(int userId) throws IllegalAccessException, InvocationTargetException {
    return setting(new AutomationEngine.Target(APP, userId));
  }

  /**
   * Scans the validated recents list for the target user. A task matches when its base intent
   * names the package, directly or by component, or when its base or top activity belongs to the
   * package.
   */
  public boolean hasRecentTask(AutomationEngine.Target target)
      throws IllegalAccessException, InvocationTargetException {
    for (ActivityManager.RecentTaskInfo task : recentTasks(target.userId())) {
      // Tasks of other users are skipped; recentTasks has already rejected tasks with a negative
      // user id.
      if (taskUserId.getInt(task) != target.userId()) {
        continue;
      }
      Intent base = task.baseIntent;
      if (base != null
              && (target.packageName().equals(base.getPackage())
                  || matches(target.packageName(), base.getComponent()))
          || matches(target.packageName(), task.baseActivity)
          || matches(target.packageName(), task.topActivity)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called for each WindowState during forAllWindows. It only ever sets the flag to true, so one
   * matching window is enough and later windows cannot clear it. A requested but not yet visible
   * window also counts.
   */
  void checkWindow(
      AutomationEngine.Session session, boolean[] visible, Object state) {
    try {
        // A window counts only when both its owning UID and package match the session.
          if ((int) owningUid.invoke(state) == session.uid
              && session.target.packageName().equals(owningPackage.invoke(state))
              && ((boolean) isVisible.invoke(state) || (boolean) visibleRequested.invoke(state))) {
          visible[0] = true;
        }
      } catch (ReflectiveOperationException e) {
        // Reflection failures are made unchecked so they can leave the Consumer lambda; observe
        // catches them and reports windows as unobserved.
        throw new IllegalStateException(e);
      }
  }

  private static boolean matches(String packageName, ComponentName component) {
    // A null component never matches.
    return component != null && packageName.equals(component.getPackageName());
  }

  /** Reads the hidden TaskInfo.userId field; only the system UID may probe it. */
  private static Field recentTaskUserId(ClassLoader loader) throws ReflectiveOperationException {
    // The field is not stable SDK surface, so its shape is checked at runtime.
    if (Process.myUid() != Process.SYSTEM_UID) {
      return ErrorReporter.fail("recent task probe requires system UID");
    }
    // Loaded without initialization and read by declared name because TaskInfo.userId is hidden
    // from the SDK.
    Field field =
        Class.forName("android.app.TaskInfo", false, loader).getDeclaredField("userId");
    // The type check protects the later getInt calls, which need an int field.
    if (field.getType() != int.class) {
      throw new NoSuchFieldException("TaskInfo.userId is not int");
    }
    field.setAccessible(true);
    return field;
  }

  private List<ActivityManager.RecentTaskInfo> recentTasks(int userId)
      throws IllegalAccessException, InvocationTargetException {
    // Queries the ActivityManager in the target user's context, only under the
    // system UID with REAL_GET_TASKS. Any task whose identity cannot be determined
    // makes the whole query fail.
    if (Process.myUid() != Process.SYSTEM_UID
        || context.checkPermission(
                "android.permission.REAL_GET_TASKS", Process.myPid(), Process.myUid())
            != PackageManager.PERMISSION_GRANTED) {
      return ErrorReporter.fail("最近任务保护无法读取完整列表：system UID / REAL_GET_TASKS 不可用");
    }
    // Without the userId field tasks cannot be attributed to users, so the reason stored at
    // construction is reported.
    if (taskUserId == null) {
      return ErrorReporter.failWith(recentsProblem, "最近任务保护无法读取 TaskInfo.userId: ");
    }
    // Only the foreground user is served, and its id is read fresh on each call.
    if (userId != currentUser()) {
      return ErrorReporter.fail("最近任务保护只支持当前用户");
    }
    UserHandle targetUser = (UserHandle) userHandleOf.invoke(null, userId);
    // A locked profile or one in quiet mode cannot give a list the code accepts.
    if (users == null || !users.isUserUnlocked(targetUser) || users.isQuietModeEnabled(targetUser)) {
      return (List<ActivityManager.RecentTaskInfo>)
          ErrorReporter.abort("最近任务保护无法确认：用户未解锁或处于安静模式");
    }
    ActivityManager manager = userContext(userId).getSystemService(ActivityManager.class);
    if (manager == null) {
      return ErrorReporter.abort("最近任务保护的 ActivityManager 不可用");
    }
    // Up to 1000 tasks are requested. Getting back exactly 1000 means the list may have been cut
    // off, so it is rejected rather than risk missing the target's task.
    List<ActivityManager.RecentTaskInfo> tasks = manager.getRecentTasks(1000, 0);
    if (tasks == null || tasks.size() >= 1000) {
      return ErrorReporter.abort("最近任务保护列表缺失或可能被截断");
    }
    for (ActivityManager.RecentTaskInfo task : tasks) {
      // A null task or a negative user id makes the list unusable as a whole.
      if (task == null || taskUserId.getInt(task) < 0) {
        return ErrorReporter.abort("最近任务保护列表包含未知任务身份");
      }
      if (taskUserId.getInt(task) != userId) {
        continue;
      }
      Intent base = task.baseIntent;
      // Each task of the requested user must show some package identity: an explicit package or
      // component on the base intent, or a base or top activity. Otherwise the query aborts, since
      // the unknown task might belong to the target.
      if (base != null
              && (base.getPackage() != null || base.getComponent() != null)
          || task.baseActivity != null
          || task.topActivity != null) {
        continue;
      }
      return ErrorReporter.abort("最近任务保护无法识别任务所属应用");
    }
    return tasks;
  }

  /** Creates a context for the given user. */
  private Context userContext(int userId)
      throws IllegalAccessException, InvocationTargetException {
    // createContextAsUser is looked up on every call and invoked with flags 0, giving a context
    // whose services act for that user.
    Method createContextAsUser =
        exact(Context.class, "createContextAsUser", UserHandle.class, int.class);
    return (Context) createContextAsUser.invoke(context, userHandleOf.invoke(null, userId), 0);
  }

  public String recentsProblem() {
    return recentsProblem;
  }

  /**
   * Runs a full recents query for the current user as a probe. Success clears recentsProblem; any
   * exception replaces it with the described cause.
   */
  public boolean recentsQuerySupported() {
    try {
      recentTasks(currentUser());
      recentsProblem = "";
      return true;
    } catch (Exception problem) {
      recentsProblem = describe(problem);
      return false;
    }
  }

  public int currentUser() throws IllegalAccessException, InvocationTargetException {
    return (int) currentUser.invoke(null);
  }

  public boolean currentUserUnlocked(int userId)
      throws IllegalAccessException, InvocationTargetException {
    // False for any user other than the foreground one, or when UserManager is unavailable.
    if (userId != currentUser() || users == null) {
      return false;
    }
    UserHandle handle = (UserHandle) userHandleOf.invoke(null, userId);
    return users.isUserUnlocked(handle) && !users.isQuietModeEnabled(handle);
  }

  public ResolveInfo urlActivityInfo(int userId)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // Query only the requested user's package manager.
    ComponentName component = new ComponentName(APP, APP + ".ui.UrlActionActivity");
    // Resolved in the requested user's package manager, with disabled components included so the
    // activity is found even while the module is disabled.
    ActivityInfo info =
        userContext(userId)
            .getPackageManager()
            .getActivityInfo(
                component,
                PackageManager.ComponentInfoFlags.of(
                    PackageManager.MATCH_DISABLED_COMPONENTS
                        | PackageManager.MATCH_DIRECT_BOOT_AWARE
                        | PackageManager.MATCH_DIRECT_BOOT_UNAWARE));
    // The result must be exported and match the expected package and class; otherwise it is
    // reported instead of returned.
    if (!info.exported || !APP.equals(info.packageName) || !info.name.equals(component.getClassName())) {
      return ErrorReporter.fail("unexpected URL activity identity");
    }
    // A ResolveInfo is built around the checked ActivityInfo, marked as default and attributed to
    // the module package.
    ResolveInfo resolved = new ResolveInfo();
    resolved.activityInfo = info;
    resolved.isDefault = true;
    resolved.resolvePackageName = APP;
    return resolved;
  }

  public String moduleBinding(int userId)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    authorizeController();
    PackageInfo info = packageInfo(new AutomationEngine.Target(APP, userId));
    // Gives uid, then installationIdentity (signer digests and first-install time, joined by ':'),
    // then version code and last update time. For uid 10123 and one signer the string has five
    // colon-separated parts; each extra signer adds one more.
    return info.applicationInfo.uid
        + ":"
        + installationIdentity(info)
        + ":"
        + info.getLongVersionCode()
        + ":"
        + info.lastUpdateTime;
  }

  /** Re-enables the module for a URL wake after it was disabled for the user. */
  public void enableModuleForUrl(int userId, int targetState)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // Only DEFAULT or ENABLED may be requested, and only for the unlocked current user.
    if (targetState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
            && targetState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        || !currentUserUnlocked(userId)) {
      // Only DEFAULT or ENABLED may be requested, and only for the foreground user while unlocked
      // and not in quiet mode.
      ErrorReporter.fail("invalid module wake state or locked user");
      return;
    }
    authorizeController();
    // The current state must be DISABLED_USER, which freezeModule leaves behind, or already the
    // target. Any other value means something else changed the module, so the wake is aborted.
    int previous = moduleSetting(userId);
    if (previous != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
        && previous != targetState) {
      ErrorReporter.abort("module state changed outside URL wake");
      return;
    }
    // Arguments are flags 0, the user id, and "android" as the calling package.
    setEnabled.invoke(pm, APP, targetState, 0, userId, "android");
    // Read back to confirm the package manager applied the change.
    if (moduleSetting(userId) != targetState) {
      ErrorReporter.abort("module enable was not confirmed");
    }
  }

  public String visibilityProblem() {
    return visibilityProblem;
  }

  /** Checks the control permission and the installed module's certificate against the loaded module. */
  public void authorizeController()
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // The permission's declaring package and its base protection level (protectionLevel masked
    // with PROTECTION_MASK_BASE) go to BridgeAuthority.accepts with the loaded and installed
    // digests.
    PermissionInfo permission =
        context.getPackageManager().getPermissionInfo(PERMISSION, 0);
    // The installed module is read for the foreground user, whatever user the caller is acting on.
    PackageInfo info =
        packageInfo(new AutomationEngine.Target(APP, currentUser()));
    if (!BridgeAuthority.accepts(
        permission.packageName,
        permission.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE,
        moduleDigest,
        digest(info))) {
      ErrorReporter.fail("control permission or loaded module certificate mismatch");
    }
  }

  public void freeze(AutomationEngine.Session session)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // Re-reads the package and applies the freeze policy to this fresh info before anything else.
    PackageInfo current = packageInfo(session.target);
    assertTargetAllowed(session.target, current);
    // The UID and the installation identity recorded in the session must still match, so a
    // reinstalled or replaced package is not frozen under an old lease.
    if (current.applicationInfo.uid != session.uid
        || !session.digest.equals(installationIdentity(current))) {
      ErrorReporter.fail("installation identity changed");
      return;
    }
    // The enabled state must still be the one the session recorded, so a change made by someone
    // else is not overwritten.
    if (setting(session.target) != session.original) {
      ErrorReporter.abort("enabled state changed outside the lease");
      return;
    }
    // Arguments are flags 0, the target user, and "android" as the calling package.
    setEnabled.invoke(
        pm,
        session.target.packageName(),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
        0,
        session.target.userId(),
        "android");
  }

  /** Disables the module for the given user and confirms the new state. */
  public void freezeModule(int userId)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    assertModuleFreezable(userId);
    AutomationEngine.Target module = new AutomationEngine.Target(APP, userId);
    setEnabled.invoke(
        pm,
        APP,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
        0,
        userId,
        "android");
      // Read back so that a change the package manager did not apply is reported.
      if (setting(module) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
      ErrorReporter.abort("PackageManager did not confirm module DISABLED_USER");
    }
  }

  public void assertModuleFreezable(int userId)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // Self-freeze needs the system UID and CHANGE_COMPONENT_ENABLED_STATE held by this process.
    if (Process.myUid() != Process.SYSTEM_UID
        || context.checkPermission(
                android.Manifest.permission.CHANGE_COMPONENT_ENABLED_STATE,
                Process.myPid(),
                Process.myUid())
            != PackageManager.PERMISSION_GRANTED) {
      ErrorReporter.fail("system UID / CHANGE_COMPONENT_ENABLED_STATE unavailable");
      return;
    }
    authorizeController();
    AutomationEngine.Target module = new AutomationEngine.Target(APP, userId);
    // Only the foreground user's module can be frozen.
    if (userId != currentUser()) {
      ErrorReporter.fail("self-freeze user mismatch");
      return;
    }
    PackageInfo current = packageInfo(module);
    // The installed module must carry exactly the signer set of the loaded APK.
    if (!moduleDigest.equals(digest(current))) {
      ErrorReporter.fail("module identity changed");
      return;
    }
    int setting = setting(module);
    // Only DEFAULT and ENABLED count as an unrestricted module.
      if (setting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        && setting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
      ErrorReporter.abort("module was already restricted");
    }
  }

  public void launchUrlActivity(String alias, String url, int userId)
      throws IllegalAccessException, InvocationTargetException {
    // Starts UrlActionActivity with the URL as ACTION_VIEW data, in a new task and without
    // animation.
    Intent intent =
        new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url))
            .setComponent(new ComponentName(APP, APP + ".ui.UrlActionActivity"))
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    if (alias != null) {
      // With an alias, the identifier makes the intent differ from others that vary only by alias,
      // MULTIPLE_TASK lets each one open its own task, and the alias is also sent as an extra.
      intent
          .setIdentifier(alias)
          .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
          .putExtra(APP + ".extra.FROZEN_URL_TICKET", alias);
    }
    // Launched through a context for the given user, so the activity runs in that user.
    userContext(userId).startActivity(intent);
  }

  public void assertTargetAllowed(
      AutomationEngine.Target target, PackageInfo currentInfo)
      throws IllegalAccessException, InvocationTargetException {
    Set<String> allowed = highRiskAllowedSource.get();
    Pattern packageNamePattern = PackagePatterns.PACKAGE_NAME;
    // An allowlisted package is still checked by TargetPolicy, which receives the allowlist flag.
    boolean highRiskAllowed = allowed.contains(target.packageName());
    TargetPolicy.checkFreeze(
        target.packageName(),
        target.userId(),
        currentUser(),
        currentInfo.applicationInfo.uid,
          // Both LSPosed manager packages are exempt from the fixed protected list.
          fixedProtected.contains(target.packageName())
              && !"org.lsposed.manager".equals(target.packageName())
              && !"com.lsposed.manager".equals(target.packageName()),
        highRiskAllowed);
    // Allowlisted packages skip the role checks below and are only checked for being hidden or
    // suspended.
    if (highRiskAllowed) {
      assertNotHiddenOrSuspended(target);
      return;
    }
    // Resolve the protected roles in the target user's context.
    Context targetContext = userContext(target.userId());
    PackageManager packageManager = targetContext.getPackageManager();
    // Looked up reflectively; a null answer is reported instead of skipping the
    // permission-controller check.
    Method permissionController =
        exact(PackageManager.class, "getPermissionControllerPackageName");
    String controllerPackage = (String) permissionController.invoke(packageManager);
    if (controllerPackage == null) {
      ErrorReporter.fail("permission controller identity unavailable");
      return;
    }
    if (target.packageName().equals(controllerPackage)) {
      ErrorReporter.fail("permission controller is protected");
      return;
    }
    // The default dialer is read through the target user's TelecomManager, and a missing service
    // is reported.
    TelecomManager dialer = targetContext.getSystemService(TelecomManager.class);
    if (dialer == null) {
      ErrorReporter.fail("default dialer service unavailable");
      return;
    }
    if (target.packageName().equals(dialer.getDefaultDialerPackage())) {
      ErrorReporter.fail("current dialer is protected");
      return;
    }
    // HOME is resolved with MATCH_DEFAULT_ONLY. A null result or one without activityInfo passes
    // the launcher check.
    ResolveInfo home =
        packageManager.resolveActivity(
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            PackageManager.MATCH_DEFAULT_ONLY);
    if (home != null
        && home.activityInfo != null
        && target.packageName().equals(home.activityInfo.packageName)) {
      ErrorReporter.fail("current launcher is protected");
      return;
    }
    // The setting holds a flattened component name; unflattenFromString gives its package. An
    // unset or unparsable value passes the check.
    String inputMethod =
        Settings.Secure.getString(
            targetContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    ComponentName inputComponent = null;
    if (inputMethod != null) {
      inputComponent = ComponentName.unflattenFromString(inputMethod);
    }
    if (inputComponent != null && target.packageName().equals(inputComponent.getPackageName())) {
      ErrorReporter.fail("current input method is protected");
      return;
    }
    assertNotHiddenOrSuspended(target);
  }

  public void setHighRiskAllowedSource(Supplier<Set<String>> source) {
    // A null source is rejected at once, so get() is never called on null.
    highRiskAllowedSource = Objects.requireNonNull(source);
  }

  public void assertManualRestoreAllowed(
      AutomationEngine.Target target, PackageInfo currentInfo)
      throws IllegalAccessException, InvocationTargetException {
    // Unlike a freeze, this passes fixed values false and true and does not consult the fixed
    // list, the allowlist or the role checks.
    TargetPolicy.check(
        target.userId(),
        currentUser(),
        currentInfo.applicationInfo.uid,
        false,
        true);
    assertNotHiddenOrSuspended(target);
  }

  private void assertNotHiddenOrSuspended(AutomationEngine.Target target)
      throws IllegalAccessException, InvocationTargetException {
    // Both queries use the hidden IPackageManager calls for the target's user; either one being
    // true is reported.
    if ((boolean) getHidden.invoke(pm, target.packageName(), target.userId())
        || (boolean) getSuspended.invoke(pm, target.packageName(), target.userId())) {
      ErrorReporter.fail("externally hidden or suspended package");
    }
  }

  public AutomationEngine.Observation observe(
      AutomationEngine.Session session,
      boolean lockKnown,
      boolean locked,
      boolean playbackEnabled,
      boolean recentsEnabled)
      throws PackageManager.NameNotFoundException, IllegalAccessException,
          InvocationTargetException {
    // The setting is read first, so every Observation below carries the current enabled state
    // along with the lock flags from the caller.
    PackageInfo info = packageInfo(session.target);
    int setting = setting(session.target);
    // A changed UID or installation identity returns at once, without any policy check or probe.
    if (info.applicationInfo.uid != session.uid
        || !session.digest.equals(installationIdentity(info))) {
      return new AutomationEngine.Observation(
          false, setting, false, false, lockKnown, locked, false, false);
    }
    // Non-temporary or cancelled sessions only need the manual-restore check and run no usage
    // probes.
    if (!session.temporary || session.cancelled) {
      assertManualRestoreAllowed(session.target, info);
      return new AutomationEngine.Observation(
          true, setting, true, false, lockKnown, locked, true, false);
    }
    assertTargetAllowed(session.target, info);
    UserHandle user = (UserHandle) userHandleOf.invoke(null, session.target.userId());
    // For a locked user or one in quiet mode, no probes run and the Observation is built with
    // reliability false.
    if (!users.isUserUnlocked(user) || users.isQuietModeEnabled(user)) {
      return new AutomationEngine.Observation(
          true, setting, false, false, lockKnown, locked, false, false);
    }
    // Cleared when an enabled audio or recents query fails.
    boolean reliable = true;
    // A one-element array lets the lambda record the result, because captured locals must be
    // effectively final.
    boolean[] windowVisible = new boolean[] {false};
    boolean windowObserved = visibilitySupported;
    if (windowObserved) {
      try {
        // The walk from mRoot runs while holding mGlobalLock. Any exception, including one raised
        // in checkWindow, marks windows as unobserved.
        synchronized (globalLock) {
          allWindows.invoke(
              root,
              (Consumer<Object>)
                  state -> checkWindow(session, windowVisible, state),
              false);
        }
      } catch (Exception windowError) {
        windowObserved = false;
      }
    }
      boolean inUse = false;
      if (playbackEnabled) {
        try {
          if (audio == null || telecom == null) {
            throw new IllegalStateException("audio/telecom service unavailable");
          }
          // A call in progress, or any audio mode other than MODE_NORMAL, counts as in use
          // whichever app caused it.
          inUse = telecom.isInCall() || audio.getMode() != AudioManager.MODE_NORMAL;
          for (AudioPlaybackConfiguration player : audio.getActivePlaybackConfigurations()) {
            int playerUid = (int) clientUid.invoke(player);
            // A single anonymized player fails the whole audio probe, which then clears reliable.
            if (playerUid < 0) {
              throw new SecurityException("audio playback UID is anonymized");
            }
            if (playerUid == session.uid && (boolean) playerActive.invoke(player)) {
              inUse = true;
            }
            }
          } catch (Exception audioError) {
            reliable = false;
          }
      }
      if (recentsEnabled) {
        try {
          // OR-assignment means recents can only add usage, never clear what audio found.
          inUse |= hasRecentTask(session.target);
        } catch (Exception recentError) {
          reliable = false;
        }
      }
    // reliable stays true when a probe is turned off; only a failing probe that is turned on
    // clears it.
    return new AutomationEngine.Observation(
        true,
        setting,
        windowObserved,
        windowVisible[0],
        lockKnown,
        locked,
        reliable,
        inUse);
  }

  /** Sorted SHA-256 digests of all current APK content signers, joined by ':'. */
  public static String digest(PackageInfo info) {
    try {
      SigningInfo signers = info.signingInfo;
      if (signers == null) {
        return ErrorReporter.fail("signing identity unavailable");
      }
      Signature[] signatures = signers.getApkContentsSigners();
      if (signatures == null || signatures.length == 0) {
        return ErrorReporter.fail("empty package signatures");
      }
      List<String> certificates = new ArrayList<>();
      for (Signature signature : signatures) {
        // Each signer's encoded certificate is hashed with its own SHA-256 instance.
        byte[] raw = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        StringBuilder hex = new StringBuilder(64);
        for (byte byteValue : raw) {
          // Each byte becomes two lowercase hex digits, high nibble first. For example byte 0x3a
          // gives "3a", and byte -1 gives "ff": -1 >>> 4 is 0x0fffffff, and masking with 0xf
          // leaves f.
          hex.append(Character.forDigit((byteValue >>> 4) & 0xf, 16));
          hex.append(Character.forDigit(byteValue & 0xf, 16));
        }
        certificates.add(hex.toString());
      }
      // Sorting makes the result independent of signer order, so signers hashing to b and a always
      // give "a:b".
      Collections.sort(certificates);
      return String.join(":", certificates);
    } catch (Exception e) {
      throw rethrow(e);
    }
  }

  public static String installationIdentity(PackageInfo info) {
    // firstInstallTime distinguishes a reinstall with the same signer.
    return digest(info) + ":" + info.firstInstallTime;
  }

  public static String describe(Throwable error) {
    // Unwraps one InvocationTargetException so the reflected call's own failure is named. A
    // wrapped SecurityException("denied") gives "SecurityException: denied"; a null message prints
    // as "null".
    Throwable root =
        error instanceof java.lang.reflect.InvocationTargetException && error.getCause() != null
            ? error.getCause()
            : error;
    return root.getClass().getSimpleName() + ": " + root.getMessage();
  }

  public static Method exact(Class<?> type, String name, Class<?>... parameters) {
    try {
      // Only methods declared on this exact class with this exact parameter list are found;
      // inherited methods are not. NoSuchMethodException escapes unchecked through rethrow.
      Method method = type.getDeclaredMethod(name, parameters);
      method.setAccessible(true);
      return method;
    } catch (NoSuchMethodException e) {
      throw rethrow(e);
    }
  }

  public static Object field(Object source, String name) {
    try {
      // Walks from the runtime class up through its superclasses and reads the first field
      // declared with that name, so a subclass field hides one of the same name higher up.
      for (Class<?> type = source.getClass(); type != null; type = type.getSuperclass()) {
        try {
          Field field = type.getDeclaredField(name);
          field.setAccessible(true);
          return field.get(source);
        } catch (NoSuchFieldException ignored) {
          // Continue with the superclass.
        }
      }
      throw new NoSuchFieldException(source.getClass().getName() + "." + name);
    } catch (ReflectiveOperationException e) {
      throw rethrow(e);
    }
  }

  /** Rethrows a checked exception unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original exception is thrown unchanged. The RuntimeException
    // return type lets callers write throw rethrow(e), which the compiler treats as the end of the
    // path.
    throw (T) thrown;
  }
}
