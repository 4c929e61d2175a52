package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/**
 * Runs one of four MainActivity callbacks chosen by kind. Kinds 0, 1 and 2 map to their own
 * callbacks, and any other kind shows the remove-from-management result. Set activity and result
 * before run.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public MainActivity activity;
    public OperationResult result;

    public ActivityRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.tagMessage(this.result.message, true);
                return;
            case 1:
                this.activity.showManageResult(this.result);
                return;
            case 2:
                this.activity.showSyncResult(this.result);
                return;
            default:
                this.activity.tagAssignmentsChanged();
                this.activity.tagRefresh(this.result.message, !this.result.success);
                return;
        }
    }
}
