package unnamed;

import java.util.Set;

/** Member editor row click: picks or unpicks the row's app in the selection and its state. */
public final class RowClick implements Action {
    public SelectionSet selection;
    public MutableBooleanState selectedState;
    public AppItem entry;
    public TagManager tagManager;

    @Override
    public final Object invoke() {
        if (!tagManager.activity.tagBusy()) {
            if (!selection.members.remove(entry.packageName)) selection.members.add(entry.packageName);
            selectedState.setValue(Set.copyOf(selection.members));
        }
        return UnitValue.INSTANCE;
    }
}
