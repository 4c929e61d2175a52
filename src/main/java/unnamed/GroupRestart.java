/*
 * Recomposition block that calls SelectionBar again with the saved catalog. Before the changed
 * flags are passed on, their lowest bit is set.
 */
package unnamed;

/** Recompose block of AppListView.SelectionBar. */
public final class GroupRestart implements RecordKey {
    public AppListView first;
    public int second;
    public Catalog third;

    public GroupRestart(int kind) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        first.SelectionBar(third, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(second | 1));
        return UnitValue.INSTANCE;
    }
}
