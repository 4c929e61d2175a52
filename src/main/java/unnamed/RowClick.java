package unnamed;

import java.util.Set;

/** Member editor row click: picks or unpicks the row's app in the selection and its state. */
public final class RowClick implements Action {
    public SelectionSet links;
    public MutableBooleanState dialogKey;
    public AppItem entry;
    public TagManager tagManager;

    @Override
    public final Object invoke() {
        if (!tagManager.activity.tagBusy()) {
            if (!links.members.remove(entry.packageName)) links.members.add(entry.packageName);
            dialogKey.setValue(Set.copyOf(links.members));
        }
        return UnitValue.INSTANCE;
    }
}
