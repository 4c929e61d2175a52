/*
 * Dispatches a tag-menu tap by kind: 1 opens sort and hide, 2 opens the name dialog, and every
 * other kind opens the import picker.
 */
package unnamed;

/** Tag menu rows: 1 sort and hide, 2 new tag, 3 import. */
public final class MenuAction implements Action {
    public TagManager manager;
    public final int kind;

    public MenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            manager.showSortAndHideDialog();
        } else if (kind == 2) {
            // A new-tag dialog opens only while the activity reports no tag operation in progress;
            // otherwise the tap does nothing.
            if (!manager.activity.tagBusy()) manager.showTagNameDialog(null);
        } else {
            manager.openImportPicker();
        }
        return UnitValue.INSTANCE;
    }
}
