/*
 * Draws the settings page, or one part of it, as a Compose lambda. Kind 1 builds the whole page,
 * kind 2 is the high-risk card's banner, and kind 3 renders the module status sheet. Kind 1 fills
 * child lambdas for backend status, tag rules, self-freeze, high risk and recovery from its own
 * fields. It then emits them as cards in a fixed order, with the URL section drawn between
 * self-freeze and high risk. statusText turns the module's status Bundle into the sheet text.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * The settings page (kind 1): backend and module status, tag rules and protections, self-freeze,
 * URL calls, the high-risk allowlist (kind 2 card) and recovery, each in its own card. Kind 3 is
 * the text of the "系统增强状态" sheet.
 */
public final class SettingsPageContent implements TriFunction {
    public AppListView presentation;
    public boolean rootBackend;
    public String backendStatus;
    public Bundle systemStatus;
    public ManagementStore settings;
    public boolean writesAllowed;
    public List<AppEntry> entries;
    public final int kind;

    public SettingsPageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        AppListView presentation = this.presentation;
        // Kind 3 reads the status afresh from the activity rather than using systemStatus.
        if (kind == 3) {
            UiKit.INSTANCE.bodyText(statusText(presentation.activity.uiSystemStatus()), false, composer, 384, 2);
            return UnitValue.INSTANCE;
        }
        if (kind == 2) {
            HighRiskUi highRisk = presentation.highRisk;
            // Clicking the banner calls open on the view's high-risk UI.
            presentation.Banner("高风险应用放行", "核心系统应用与受保护角色默认不冻结，可逐项放行", 2131165290, writesAllowed,
                    () -> { highRisk.open(); return UnitValue.INSTANCE; }, composer, 6, 0);
            return UnitValue.INSTANCE;
        }
        PanelContent status = new PanelContent(1);
        status.view = presentation;
        status.flag = rootBackend;
        status.value = backendStatus;
        status.extra = systemStatus;
        SettingsScreenLambda rules = new SettingsScreenLambda(1);
        rules.view = presentation;
        rules.settings = settings;
        rules.enabled = writesAllowed;
        PanelContent selfFreeze = new PanelContent(2);
        selfFreeze.view = presentation;
        selfFreeze.flag = writesAllowed;
        selfFreeze.value = settings;
        selfFreeze.extra = systemStatus;
        // The high-risk card is this class again with kind 2, given only the view and
        // writesAllowed.
        SettingsPageContent highRisk = new SettingsPageContent(2);
        highRisk.presentation = presentation;
        highRisk.writesAllowed = writesAllowed;
        // Restoring is offered while writes are allowed and some listed app is frozen.
        boolean anyFrozen = false;
        // An empty entry list leaves anyFrozen false, so the recovery flag is false.
        for (AppEntry entry : entries) anyFrozen |= entry.frozen;
        RecoveryActionsComposable recovery = new RecoveryActionsComposable(0);
        recovery.target = presentation;
        recovery.flag = writesAllowed && anyFrozen;
        // The fence orders the child lambdas' field writes before they are handed to the composer.
        VarHandle.storeStoreFence();
        Insets none = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
        // Each card gets its own key, counting down from -1306231527, so Compose can tell the
        // cards apart.
        LayoutHelpers.card(null, none, LambdaSupport.composableLambda(-1306231527, status, composer), composer, 24960, 11);
        LayoutHelpers.card(null, none, LambdaSupport.composableLambda(-1306231528, rules, composer), composer, 24960, 11);
        LayoutHelpers.card(null, none, LambdaSupport.composableLambda(-1306231529, selfFreeze, composer), composer, 24960, 11);
        presentation.tagManager.UrlPermissionSection(0, composer);
        LayoutHelpers.card(null, none, LambdaSupport.composableLambda(-1306231530, highRisk, composer), composer, 24960, 11);
        LayoutHelpers.card(null, none, LambdaSupport.composableLambda(-1306231531, recovery, composer), composer, 24960, 11);
        return UnitValue.INSTANCE;
    }

    /** The module's STATUS reply as the "系统增强状态" sheet shows it. */
    static String statusText(Bundle status) {
        // A missing ready key reads as false, so the not-ready line is shown; it uses a fallback
        // text when no message is present.
        StringBuilder text = new StringBuilder(status.getBoolean("ready") ? "系统模块已就绪"
                : "系统模块尚未就绪：" + status.getString("message", "未收到状态"));
        text.append("\n模块版本：").append(status.getString("moduleVersionName", "未知"))
                .append("（").append(status.getInt("moduleVersionCode")).append("）");
        // Pairs of status key and label: each even index holds a Bundle key and the next entry the
        // text shown.
        String[] features = {"selfFreezeSupported", "本体冻结", "frozenUrlSupported", "本体 URL 入口", "tabSessionsSupported", "标签回冻",
                "lockSupported", "锁屏回冻", "cardSupported", "划卡回冻", "recentsProtectionSupported", "最近任务保护",
                "highRiskAllowlistSupported", "高风险放行", "autoRecoverySupported", "自动恢复记录"};
        for (int i = 0; i < features.length; i += 2) {
            // A missing feature key reads as false and shows as unsupported; for example,
            // lockSupported true gives the line 锁屏回冻：支持.
            text.append('\n').append(features[i + 1]).append(status.getBoolean(features[i]) ? "：支持" : "：不支持");
        }
        return text.toString();
    }
}
