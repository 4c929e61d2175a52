package unnamed;

public final class DelayedDismissAction implements t80 {
    public t80 next;
    public AppListView owner;
    public final int kind;

    public DelayedDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        AppListView view;
        t80 callback;
        t32 unit = t32.a;
        // Both kinds run the same steps.
        switch(this.kind) {
            case 0: {
                view = this.owner;
                callback = this.next;
                // dismiss() on miuix() runs before the next callback, so the callback runs after that
                // call has returned.
                view.activity.miuix().dismiss();
                callback.a();
                return unit;
            }
            default: {
                view = this.owner;
                callback = this.next;
                view.activity.miuix().dismiss();
                callback.a();
                return unit;
            }
        }
    }
}
