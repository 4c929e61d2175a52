package unnamed;

/** Default onDismiss of a dialog request: nothing to do. */
public final class NoopDismissAction implements Action {
    public NoopDismissAction(int kind) {
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
