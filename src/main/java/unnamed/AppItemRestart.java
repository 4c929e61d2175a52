/*
 * Re-runs AppListView.AppItem with the stored row and flags when its group restarts; every field
 * must be set before invoke runs.
 */
package unnamed;

/** Recompose block of AppListView.AppItem. */
public final class AppItemRestart implements RecordKey {
    public AppListView view;
    public AppRow row;
    public boolean selectionMode;
    public boolean security;
    public boolean selected;

    @Override
    public final Object invoke(Object composer, Object changed) {
        view.AppItem(row, selectionMode, security, selected, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
