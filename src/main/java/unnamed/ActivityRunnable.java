package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/**
 * Runs one of four MainActivity callbacks chosen by kind. Kinds 0, 1 and 2 map to their own
 * callbacks, and any other kind shows the remove-from-management result. Set activity and item
 * before run.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public MainActivity activity;
    public OperationResult item;

    public ActivityRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.tagMessage(this.item.message, true);
                return;
            case 1:
                this.activity.showManageResult(this.item);
                return;
            case 2:
                this.activity.showSyncResult(this.item);
                return;
            default:
                this.activity.tagAssignmentsChanged();
                this.activity.tagRefresh(this.item.message, !this.item.success);
                return;
        }
    }
}
