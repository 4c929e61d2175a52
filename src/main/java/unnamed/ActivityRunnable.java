package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

/**
 * Runs one of four MainActivity callbacks chosen by kind. Kinds 0, 1 and 2 map to their own
 * callbacks, and any other kind runs onRemoveResult. Set activity and item before run.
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
                MainActivity.showSelfFreezeError(this.activity, this.item);
                return;
            case 1:
                MainActivity.onManageResult(this.activity, this.item);
                return;
            case 2:
                MainActivity.onConfigSynced(this.activity, this.item);
                return;
            default:
                MainActivity.onRemoveResult(this.activity, this.item);
                return;
        }
    }
}
