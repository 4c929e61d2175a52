/*
 * Sends one per-app action for the stored target to the controller's activity by kind: 0 manage, 1
 * unfreeze, 2 freeze, 3 open, 4 assign, 5 remove, 6 pin, and 7 toggles selection. Each call
 * returns the unit value.
 */
package unnamed;

public final class UiActionRunner implements Action {
    public final int kind;
    /**
     * controller and target must both be set before invoke; neither is checked for null.
     */
    public AppListView controller;
    public AppEntry target;

    public UiActionRunner(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.activity.uiManage(this.target);
                return UnitValue.INSTANCE;
            case 1:
                this.controller.activity.uiUnfreeze(this.target);
                return UnitValue.INSTANCE;
            case 2:
                this.controller.activity.uiFreeze(this.target);
                return UnitValue.INSTANCE;
            case 3:
                this.controller.activity.uiOpen(this.target);
                return UnitValue.INSTANCE;
            case 4:
                this.controller.activity.uiAssign(this.target);
                return UnitValue.INSTANCE;
            case 5:
                this.controller.activity.uiRemove(this.target);
                return UnitValue.INSTANCE;
            case 6:
                this.controller.activity.uiPin(this.target);
                return UnitValue.INSTANCE;
            case 7:
                this.controller.activity.uiToggleSelected(this.target);
                return UnitValue.INSTANCE;
            // Negative kinds and kinds above 7 land here and act like kind 7.
            default:
                this.controller.activity.uiToggleSelected(this.target);
                return UnitValue.INSTANCE;
        }
    }
}
