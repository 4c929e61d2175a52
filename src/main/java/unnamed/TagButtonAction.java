package unnamed;

/** Home floating button: freezes the visible managed apps while writes are allowed. */
public final class TagButtonAction implements Action {
    public boolean enabled;
    public Catalog catalog;
    public AppListView view;

    public TagButtonAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (enabled && catalog.writable) view.activity.uiFreezeVisible();
        return UnitValue.INSTANCE;
    }
}
