/*
 * Select-all for the member editor. Unless the tag manager reports busy, it adds each listed app's
 * package name to the selection. It then publishes a copy of the selection as the new state value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** Member editor "全选当前结果": adds every listed app to the selection and its state. */
public final class SelectAllAction implements Action {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SelectAllAction(int kind) {
    }

    @Override
    public final Object invoke() {
        SelectionSet selection = (SelectionSet) third;
        if (!((TagManager) first).activity.tagBusy()) {
            // Packages already picked are not duplicated and keep their place in the order.
            for (Object item : (List) fourth) selection.members.add(((AppItem) item).packageName);
            ((MutableBooleanState) second).setValue(Set.copyOf(selection.members));
        }
        return UnitValue.INSTANCE;
    }
}
