package unnamed;

/** Confirm button of a confirmation dialog: closes it, then runs the confirmed work. */
public final class ConfirmAction implements Action {
    public AppListView first;
    public Runnable second;

    public ConfirmAction(int kind) {
    }

    @Override
    public final Object invoke() {
        first.activity.miuix().dismiss();
        second.run();
        return UnitValue.INSTANCE;
    }
}
