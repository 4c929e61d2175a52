package unnamed;

/** Tag menu rows: 1 sort and hide, 2 new tag, 3 import. */
public final class MenuAction implements Action {
    public TagManager first;
    public final int kind;

    public MenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            first.showSortAndHideDialog();
        } else if (kind == 2) {
            if (!first.activity.tagBusy()) first.showTagNameDialog(null);
        } else {
            first.openImportPicker();
        }
        return UnitValue.INSTANCE;
    }
}
