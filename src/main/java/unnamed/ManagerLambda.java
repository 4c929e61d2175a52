package unnamed;

/** Member editor "取消": leaves the page as back does. */
public final class ManagerLambda implements Action {
    public TagManager manager;

    public ManagerLambda(int kind) {
    }

    @Override
    public final Object invoke() {
        manager.activity.uiBack();
        return UnitValue.INSTANCE;
    }
}
