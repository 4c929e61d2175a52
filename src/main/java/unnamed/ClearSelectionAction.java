/*
 * Empties the selection set and resets the ticked state to an empty set, but only while the
 * activity reports no tag operation in progress.
 */
package unnamed;

import java.util.Set;

/** Member editor "清空选择": unticks every app. */
public final class ClearSelectionAction implements Action {
    public TagManager first;
    public SelectionSet second;
    public MutableBooleanState third;

    public ClearSelectionAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (!first.activity.tagBusy()) {
            second.members.clear();
            third.setValue(Set.of());
        }
        return UnitValue.INSTANCE;
    }
}
