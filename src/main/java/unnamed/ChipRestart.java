/*
 * Re-runs AppListView.Chip with the captured text, active flag and click action when its group
 * restarts, and sets bit 0 of changed to force execution.
 */
package unnamed;

/** Recompose block of AppListView.Chip. */
public final class ChipRestart implements RecordKey {
    public AppListView view;
    public String text;
    public boolean active;
    public Action onClick;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object force) {
        view.Chip(text, active, onClick, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
