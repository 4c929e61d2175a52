/*
 * Calls dismiss() on the object returned by owner.activity.miuix(), then invokes the stored next
 * action, and returns UnitValue.INSTANCE. Both owner and next must be set before invoke runs.
 */
package unnamed;

public final class DelayedDismissAction implements Action {
    public Action next;
    public AppListView owner;
    /**
     * kind picks a switch branch, yet both branches do the same steps, so every value of kind
     * behaves alike.
     */
    public final int kind;

    public DelayedDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppListView view;
        Action callback;
        UnitValue unit = UnitValue.INSTANCE;
        switch(this.kind) {
            case 0: {
                view = this.owner;
                callback = this.next;
                // dismiss() on miuix() runs before the next callback, so the callback runs after that
                // call has returned.
                view.activity.miuix().dismiss();
                callback.invoke();
                return unit;
            }
            default: {
                view = this.owner;
                callback = this.next;
                view.activity.miuix().dismiss();
                callback.invoke();
                return unit;
            }
        }
    }
}
