/*
 * Restart block of a section: invoke reruns Section on the view held in second with the header and
 * content lambda, folding bit 1 into the stored changed flags from first.
 */
package unnamed;

/** Recompose block of AppListView.Section. */
public final class SectionRestart implements RecordKey {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SectionRestart(int kind) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((AppListView) second).Section((SectionHeader) third, (ComposableLambda) fourth, (ComposeComposer) composer, ComposerUtils.updateChangedFlags((Integer) first | 1));
        return UnitValue.INSTANCE;
    }
}
