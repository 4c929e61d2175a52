package unnamed;

/** Work run after a tag dialog has been closed (TabActionTask kind 3). */
public interface AfterDialogTask extends Runnable {
}
