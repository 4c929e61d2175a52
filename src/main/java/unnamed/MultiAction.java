package unnamed;

/** Dismiss request of a shown dialog: acts only while that request is still the current one. */
public final class MultiAction implements Action {
    public DialogStateHolder first;
    public DialogState second;

    public MultiAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (first.currentRequest() == second) first.tryDismiss();
        return UnitValue.INSTANCE;
    }
}
