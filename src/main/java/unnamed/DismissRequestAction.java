package unnamed;

/** Dismiss request of a shown dialog: acts only while that request is still the current one. */
public final class DismissRequestAction implements Action {
    public DialogStateHolder holder;
    public DialogState request;

    public DismissRequestAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (holder.currentRequest() == request) holder.tryDismiss();
        return UnitValue.INSTANCE;
    }
}
