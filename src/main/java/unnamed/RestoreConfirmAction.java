package unnamed;

/** "已确认外部恢复，冻结本体": closes the dialog and starts the self-freeze. */
public final class RestoreConfirmAction implements Action {
    public AppListView screen;
    public Runnable action;

    public RestoreConfirmAction(int kind) {
    }

    @Override
    public final Object invoke() {
        screen.activity.miuix().dismiss();
        action.run();
        return UnitValue.INSTANCE;
    }
}
