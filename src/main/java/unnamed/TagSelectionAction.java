package unnamed;

import java.util.Set;

/** Target tag picked for the selected apps: closes the picker and adds them to the tag. */
public final class TagSelectionAction implements Action {
    public TagManager manager;
    public Set payload;
    public AppTag tag;

    public TagSelectionAction(int kind) {
    }

    @Override
    public final Object invoke() {
        if (!manager.activity.tagBusy()) {
            manager.closeDialog();
            manager.addAppsToTag(tag.uuid, payload, false);
        }
        return UnitValue.INSTANCE;
    }
}
