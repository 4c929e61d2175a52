/*
 * A node that passes each layout position given to setValue into its mutable value state.
 */
package unnamed;

public final class ObservableStateHolder extends BaseNode implements NodeCapability, PlacementListener {
    public RecordKey content;
    public MutableValue valueState;

    @Override
    public final void setValue(LayoutPosition value) {
        this.valueState.setValue(value);
    }
}
