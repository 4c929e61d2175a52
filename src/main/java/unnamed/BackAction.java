/*
 * Back handler chosen by kind: kind 0 only tries to dismiss the owner's dialog, while any other
 * kind calls the activity's back action when tryDismiss returns false.
 */
package unnamed;

public final class BackAction implements Action {
    public final int kind;
    public DialogStateHolder owner;

    public BackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.tryDismiss();
                return UnitValue.INSTANCE;
            default:
                if (!this.owner.tryDismiss()) {
                    this.owner.activity.uiBack();
                }
                return UnitValue.INSTANCE;
        }
    }
}
