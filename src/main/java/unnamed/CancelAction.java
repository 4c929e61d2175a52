package unnamed;

/** Cancel button of the high-risk allowlist dialog: closes it without saving. */
public final class CancelAction implements Action {
    public HighRiskUi scope;

    public CancelAction(int kind) {
    }

    @Override
    public final Object invoke() {
        scope.activity.miuix().dismiss();
        return UnitValue.INSTANCE;
    }
}
