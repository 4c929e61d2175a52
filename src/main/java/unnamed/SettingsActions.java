/*
 * Action behind settings entries; host must be set first, and kind picks the step. Kinds 0 to 2, 5
 * and 6 forward to MainActivity, while 3 and 4 open sheets through the activity's
 * DialogStateHolder. The default calls dismiss on that holder and then uiRefresh.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SettingsActions implements Action {
    public AppListView host;
    public final int kind;

    public SettingsActions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                AppListView appListView = this.host;
                MainActivity mainActivity = appListView.activity;
                // Re-runs the tab actions for whichever tab uiSelectedTab reports.
                mainActivity.uiTabActions(mainActivity.uiSelectedTab());
                return unitValue;
            case 1:
                // Passes a label and a link to uiCopy.
                this.host.activity.uiCopy("轻冻项目仓库", "https://repo.example/project");
                return unitValue;
            case 2:
                this.host.activity.uiCopy("Miuix 项目", "https://github.com/compose-miuix-ui/miuix");
                return unitValue;
            case 3:
                AppListView host = this.host;
                MainActivity mainActivity2 = host.activity;
                // The stored delay, 3000 when the key is missing, goes to the sheet together with
                // four fixed choices: 0, 3000, 10000 and 30000.
                long delay = mainActivity2.uiSettings().prefs.getLong("lockDelayMs", 3000L);
                List options = ListOfAndCard.N(new Long[]{0L, 3000L, 10000L, 30000L});
                DialogStateHolder dialogs = mainActivity2.miuix();
                dialogs.getClass();
                LockDelaySheet sheet = new LockDelaySheet(0);
                sheet.options = options;
                sheet.host = host;
                sheet.currentDelay = delay;
                // The fence orders the sheet's field stores before it is wrapped and handed to
                // showRequest.
                VarHandle.storeStoreFence();
                DialogStateHolder.showRequest(dialogs, "锁屏回冻延迟", new ComposableLambda(138379142, true, sheet));
                return unitValue;
            case 4:
                AppListView appListView2 = this.host;
                DialogStateHolder miuix = appListView2.activity.miuix();
                miuix.getClass();
                // ActionContent kind 10 gets the list view as owner before the status sheet is
                // requested.
                ActionContent statusSheet = new ActionContent(10);
                statusSheet.owner = appListView2;
                VarHandle.storeStoreFence();
                DialogStateHolder.showRequest(miuix, "系统增强状态", new ComposableLambda(-1357059239, true, statusSheet));
                return unitValue;
            case 5:
                // uiBatch gets false here and true in kind 6.
                this.host.activity.uiBatch(false);
                return unitValue;
            case 6:
                this.host.activity.uiBatch(true);
                return unitValue;
            default:
                AppListView appListView3 = this.host;
                appListView3.activity.miuix().dismiss();
                appListView3.activity.uiRefresh();
                return unitValue;
        }
    }
}
