package unnamed;

/** Click of a TagManager.ToggleRow: runs the row's action unless a tag task is busy. */
public final class ToggleClickAction implements Action {
    public boolean checked;
    public TagManager owner;
    public Action action;

    public ToggleClickAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (!owner.activity.tagBusy()) action.invoke();
        return UnitValue.INSTANCE;
    }
}
