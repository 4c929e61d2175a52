/*
 * Re-runs AppListView.Banner with the captured arguments when its group restarts. Bit 0 is set in
 * changed to force execution, and defaults pass through unchanged.
 */
package unnamed;

/** Recompose block of AppListView.Banner. */
public final class BannerRestart implements RecordKey {
    public AppListView view;
    public String label;
    public String detail;
    public int icon;
    public boolean loading;
    public Action onClick;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object force) {
        view.Banner(label, detail, icon, loading, onClick, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
