package unnamed;

/** Default onDismiss of a dialog request: nothing to do. */
public final class PresetAction implements Action {
    public PresetAction(int kind) {
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
