package unnamed;

/** App row click (kind 0: open or toggle per selection) and long click (select); ignored while locked. */
public final class SearchCallback implements Action {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public SearchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) first) {
            AppEntry app = (AppEntry) third;
            if (kind == 0) ((AppListView) second).activity.uiAppClick(app);
            else ((AppListView) second).activity.uiToggleSelected(app);
        }
        return UnitValue.INSTANCE;
    }
}
