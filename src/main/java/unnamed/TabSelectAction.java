package unnamed;

/** Navigation bar or rail item: opens that destination. */
public final class TabSelectAction implements Action {
    public DialogStateHolder state;
    public int tabId;

    public TabSelectAction(int kind) {
    }

    @Override
    public final Object invoke() {
        state.activity.uiNavigate(tabId);
        return UnitValue.INSTANCE;
    }
}
