package unnamed;

/** Back handler while a dialog is shown: dismisses it when allowed. */
public final class DismissAction implements Action {
    public DialogStateHolder holder;

    public DismissAction(int kind) {
    }

    @Override
    public final Object invoke() {
        holder.tryDismiss();
        return UnitValue.INSTANCE;
    }
}
