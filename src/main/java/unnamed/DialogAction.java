package unnamed;

/** Tag dialog buttons: unless tags are busy, close the dialog, then run kind 1's action or kind 3's snapshot export. */
public final class DialogAction implements Action {
    public TagManager first;
    public Object second;
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!first.activity.tagBusy()) {
            first.closeDialog();
            if (kind == 1) {
                ((Action) second).invoke();
            } else {
                ((Runnable) second).run();
            }
        }
        return UnitValue.INSTANCE;
    }
}
