/*
 * Draws one of three settings and detail panels inside a composer group. Variant 0 is a per-app
 * panel with management, freeze, open, tag and shortcut buttons, URL actions and a close button.
 * Variant 1 shows banners for the privilege backend, permission and system module. The default
 * variant shows the self-freeze toggle, a keep-enabled banner and a URL entry banner. Each click
 * target is stored as a remembered value and rebuilt only when its keys change. A branch that
 * shouldRun declines calls skipToGroupEnd instead, so every branch either emits its content or
 * skips the whole group.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import io.github.quadarex.lightfreeze.R;
import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Set;

/**
 * Composable body that renders one of three panels, picked by variant. What value and extra hold
 * depends on the variant. For 0, value is the rule String and extra is an AppEntry. For 1,
 * value is a status String and extra is a Bundle. Otherwise value is a ManagementStore and extra
 * is a Bundle. A mismatch fails at the casts in invoke.
 */
public final class PanelContent implements Lambda3 {
    public AppListView view;
    /**
     * Its meaning depends on the variant: whether the app is managed for 0, whether the Root
     * backend is used for 1, and whether self-freeze controls are available otherwise.
     */
    public boolean flag;
    public Object value;
    public Object extra;
    // Selects which panel this lambda renders.
    public final int variant;

    public PanelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposerEmptySlot empty = ComposerSlots.EMPTY;
        // Stays false and serves only as the false arm of the condition in case 1.
        boolean notChanged = false;
        switch (variant) {
            case 0:
                {
                    boolean managed = this.flag;
                    String rule = (String) this.value;
                    AppListView view = this.view;
                    AppEntry item = (AppEntry) extra;
                    String packageName = item.packageName;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs when bit 1 of changed is set or bit 16 is clear. For example,
                    // changed 16 lets the composer skip, while 17 or 0 forces drawing.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The title bar content captures the item and view, and is remembered
                        // under a fixed key so its lambda survives recomposition.
                        ActionState titleState = new ActionState(17);
                        titleState.item = item;
                        titleState.view = view;
                        VarHandle.storeStoreFence();
                        Container.TitleBar(null, ObjectUtils.rememberLambda(838756185, titleState, composer), composer, 48);
                        TextBlocks textBlocks = TextBlocks.INSTANCE;
                        // The first text block differs only by managed state. The second always
                        // repeats the effective rule passed in value.
                        textBlocks.body(managed ? "已纳入管理。移出管理需通过下方的明确操作，解冻成功后才移除归属。"
                                : "尚未纳入管理。可仅纳入管理，或通过冻结操作纳入并冻结。",
                                false, composer, 384, 2);
                        textBlocks.body(StringUtil.concat("有效回冻规则：", rule,
                                "。切换视图或操作入口不会覆盖此规则。"),
                                false, composer, 384, 2);
                        if (!managed) {
                            // The two branches open groups with different keys and share the
                            // single endGroup below. Toggling managed therefore swaps whole groups
                            // rather than shifting the slots of the buttons that follow.
                            composer.startGroup(1174326312);
                            // The action is rebuilt whenever view or item changes, so a click
                            // always acts on the current item. The same keying applies to every
                            // UiActionRunner below.
                            boolean manageOnlyChanged = composer.changed(view) | composer.changed(item);
                            Object manageOnly = composer.rememberedValue();
                            if (manageOnlyChanged || manageOnly == empty) {
                                // The constructor argument selects which action the runner
                                // performs. Each button in this panel uses its own number from 0
                                // to 6.
                                UiActionRunner action = new UiActionRunner(0);
                                manageOnly = action;
                                action.controller = view;
                                action.target = item;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(manageOnly);
                            }
                            view.ActionButton("仅纳入管理", false, (Action) manageOnly, composer, 6, 2);
                        } else {
                            composer.startGroup(2044419590);
                        }
                        composer.endGroup(false);
                        // The unfreeze button is built whether or not the app is managed.
                        boolean unfreezeChanged = composer.changed(view) | composer.changed(item);
                        Object unfreeze = composer.rememberedValue();
                        if (unfreezeChanged || unfreeze == empty) {
                            UiActionRunner action = new UiActionRunner(1);
                            unfreeze = action;
                            action.controller = view;
                            action.target = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(unfreeze);
                        }
                        view.ActionButton("解冻", true, (Action) unfreeze, composer, 54, 0);
                        TagManager links = view.tagManager;
                        // The freeze button label changes with managed state, but its action
                        // runner is the same in both cases.
                        String freezeLabel = managed ? "冻结" : "纳入管理并冻结";
                        boolean freezeChanged = composer.changed(view) | composer.changed(item);
                        Object freeze = composer.rememberedValue();
                        if (freezeChanged || freeze == empty) {
                            UiActionRunner action = new UiActionRunner(2);
                            freeze = action;
                            action.controller = view;
                            action.target = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(freeze);
                        }
                        view.ActionButton(freezeLabel, false, (Action) freeze, composer, 0, 2);
                        boolean openChanged = composer.changed(view) | composer.changed(item);
                        Object open = composer.rememberedValue();
                        if (openChanged || open == empty) {
                            UiActionRunner action = new UiActionRunner(3);
                            open = action;
                            action.controller = view;
                            action.target = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(open);
                        }
                        view.ActionButton("打开应用", false, (Action) open, composer, 6, 2);
                        // The tag manager is asked for a label for a one-element set holding this
                        // package, and an ellipsis is appended. A returned label "X" becomes "X…".
                        Set appSet = Collections.singleton(packageName);
                        String linkLabel = links.tagActionLabel(appSet).concat("…");
                        boolean linkChanged = composer.changed(view) | composer.changed(item);
                        Object link = composer.rememberedValue();
                        if (linkChanged || link == empty) {
                            UiActionRunner action = new UiActionRunner(4);
                            link = action;
                            action.controller = view;
                            action.target = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(link);
                        }
                        view.ActionButton(linkLabel, false, (Action) link, composer, 0, 2);
                        // This mirrors the earlier managed check: the remove-and-unfreeze button
                        // exists only for managed apps, again in its own group key.
                        if (managed) {
                            composer.startGroup(1174338122);
                            boolean removeChanged = composer.changed(view) | composer.changed(item);
                            Object remove = composer.rememberedValue();
                            if (removeChanged || remove == empty) {
                                UiActionRunner action = new UiActionRunner(5);
                                remove = action;
                                action.controller = view;
                                action.target = item;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remove);
                            }
                            view.ActionButton("移出管理并解冻", false, (Action) remove, composer, 6, 2);
                        } else {
                            composer.startGroup(2044787622);
                        }
                        composer.endGroup(false);
                        textBlocks.body("冻结使用 PM 禁用应用；解冻也可启用其他工具禁用的应用，并采用所属标签规则。挂起、隐藏和企业策略限制需由相应工具解除。",
                                false, composer, 390, 2);
                        boolean shortcutChanged = composer.changed(view) | composer.changed(item);
                        Object shortcut = composer.rememberedValue();
                        if (shortcutChanged || shortcut == empty) {
                            UiActionRunner action = new UiActionRunner(6);
                            shortcut = action;
                            action.controller = view;
                            action.target = item;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(shortcut);
                        }
                        view.ActionButton("添加打开快捷方式", false, (Action) shortcut, composer, 6, 2);
                        textBlocks.label("单应用 URL", composer, 54);
                        textBlocks.body("所有链接和快捷方式均采用各应用所属标签的规则；未分组时采用「未分组默认规则」。标签或视图链接只决定本次操作哪些应用。",
                                false, composer, 390, 2);
                        // The URL section is built for the "package" kind with this package name.
                        links.UrlActionsSection("package", packageName, composer, 518);
                        DialogStateHolder dialogState = view.activity.miuix();
                        // The close action is keyed only on the dialog state holder, since it is a
                        // bound reference to that holder's dismissDialog method.
                        boolean dialogChanged = composer.changed(dialogState);
                        Object dismiss = composer.rememberedValue();
                        if (dialogChanged || dismiss == empty) {
                            MethodReference ref = new MethodReference(0, dialogState, DialogStateHolder.class, "dismissDialog", "dismissDialog()V", 0, 0, 23);
                            composer.updateRememberedValue(ref);
                            dismiss = ref;
                        }
                        textBlocks.button("关闭", (Action) dismiss, false, false, Spacing.DEFAULT, composer, 221190, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    AppListView view = this.view;
                    boolean root = this.flag;
                    String permissionStatus = (String) this.value;
                    BaseBundle moduleStatus = (Bundle) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The ternary yields the same result as the plain comparison used in the other
                    // branches, because notChanged is false.
                    if (composer.shouldRun(1 & changed, (changed & 0x11) != 16 ? true : notChanged)) {
                        String backend = root ? "Root" : "Shizuku";
                        MainActivity activity = view.activity;
                        // Each banner action here is a method reference bound to the activity.
                        // Each is rebuilt only when the activity instance changes.
                        boolean activityChanged = composer.changed(activity);
                        Object backendDialog = composer.rememberedValue();
                        if (activityChanged || backendDialog == empty) {
                            backendDialog = new MethodReference(0, activity, MainActivity.class, "uiBackendDialog", "uiBackendDialog()V", 0, 0, 0);
                            composer.updateRememberedValue(backendDialog);
                        }
                        view.Banner("操作权限", backend, R.drawable.mz_ic_pullup_modify_miuix, false, (Action) backendDialog, composer, 6, 8);
                        String permissionTitle = root ? "检查 Root 授权" : "请求 Shizuku 授权";
                        MainActivity permissionActivity = view.activity;
                        boolean permissionActivityChanged = composer.changed(permissionActivity);
                        Object requestPermission = composer.rememberedValue();
                        if (permissionActivityChanged || requestPermission == empty) {
                            requestPermission = new MethodReference(0, permissionActivity, MainActivity.class, "uiRequestPermission", "uiRequestPermission()V", 0,
                                    0, 1);
                            composer.updateRememberedValue(requestPermission);
                        }
                        view.Banner(permissionTitle, permissionStatus, R.drawable.ic_lock_outline_miuix, false, (Action) requestPermission, composer, 0, 8);
                        // Missing keys fall back to Bundle defaults: null name, false ready and 0
                        // version code.
                        String string = moduleStatus.getString("moduleVersionName");
                        String versionName = string == null ? "版本未知" : string;
                        // A module that is not ready gets the refresh prompt. A ready module gets
                        // its version plus a suffix chosen by version code. For example, ready
                        // with no name and code 15 gives "系统模块 版本未知 · 请重启加载更新", while code 16 or
                        // more gives "· 已就绪".
                        String moduleSummary = !moduleStatus.getBoolean("ready")
                                ? "尚未就绪 · 点击查看与刷新"
                                : StringUtil.concat("系统模块 ", versionName,
                                moduleStatus.getInt("moduleVersionCode") < 16
                                ? " · 请重启加载更新" : " · 已就绪");
                        boolean viewChanged = composer.changed(view);
                        Object openModule = composer.rememberedValue();
                        if (viewChanged || openModule == empty) {
                            // This action captures only the view, so view is its only key.
                            SettingsActions actions = new SettingsActions(4);
                            openModule = actions;
                            actions.host = view;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(openModule);
                        }
                        view.Banner("系统增强", moduleSummary, R.drawable.mi_ic_enroll24, false, (Action) openModule, composer, 6, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // The stored preferences are read on every composition, so the toggle reflects
                    // the current saved value.
                    SharedPreferences prefs = ((ManagementStore) this.value).prefs;
                    AppListView view = this.view;
                    boolean available = this.flag;
                    Bundle moduleStatus = (Bundle) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        TextBlocks textBlocks = TextBlocks.INSTANCE;
                        boolean selfFreeze = prefs.getBoolean("selfFreeze", false);
                        MainActivity activity = view.activity;
                        boolean activityChanged = composer.changed(activity);
                        Object selfFreezeToggle = composer.rememberedValue();
                        if (activityChanged || selfFreezeToggle == empty) {
                            // This reference takes one boolean argument, unlike the no-argument
                            // references elsewhere, and is passed as the toggle's change callback.
                            selfFreezeToggle = new MethodReference(1, activity, MainActivity.class, "uiSelfFreeze", "uiSelfFreeze(Z)V", 0, 0, 19);
                            composer.updateRememberedValue(selfFreezeToggle);
                        }
                        // The toggle is enabled only when available is true and either the module
                        // reports ready and self-freeze support, or self-freeze is already on. For
                        // example, with available true, the module not ready and the pref true, it
                        // stays enabled. With available false it is always disabled.
                        textBlocks.bodyWithHint("冻结模块 App 本体",
                                "只冻结轻冻结，系统标签规则保留；有效 URL 可临时唤醒并回冻",
                                selfFreeze, (FloatMapper) selfFreezeToggle,
                                available && (moduleStatus.getBoolean("ready") && moduleStatus.getBoolean("selfFreezeSupported")
                                || prefs.getBoolean("selfFreeze", false)), composer, 196662, 0);
                        MainActivity keepActivity = view.activity;
                        boolean keepActivityChanged = composer.changed(keepActivity);
                        Object keepEnabled = composer.rememberedValue();
                        if (keepActivityChanged || keepEnabled == empty) {
                            keepEnabled = new MethodReference(0, keepActivity, MainActivity.class, "uiKeepEnabled", "uiKeepEnabled()V", 0, 0, 3);
                            composer.updateRememberedValue(keepEnabled);
                        }
                        view.Banner("保持本体解冻",
                                "取消本体待回冻，不取消目标应用规则",
                                R.drawable.ic_info_outline_miuix, false, (Action) keepEnabled, composer, 54, 8);
                        // When frozen URLs are unsupported, the module's reason is shown, or the
                        // fallback text if the bundle has no such key.
                        String urlStatus = moduleStatus.getBoolean("frozenUrlSupported") ? "已就绪"
                                : moduleStatus.getString("frozenUrlReason",
                                "更新模块并重启后检查");
                        // The URL banner action captures both view and moduleStatus, so a new
                        // status bundle rebuilds it.
                        boolean urlChanged = composer.changed(view) | composer.changed(moduleStatus);
                        Object openUrl = composer.rememberedValue();
                        if (urlChanged || openUrl == empty) {
                            UrlLambda urlLambda = new UrlLambda(24);
                            openUrl = urlLambda;
                            urlLambda.view = view;
                            urlLambda.status = moduleStatus;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(openUrl);
                        }
                        view.Banner("本体 URL 入口", urlStatus, R.drawable.mi_ic_enroll24, false, (Action) openUrl, composer, 6, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
