package unnamed;

/** Ends a failed export: drops the draft and its pending state, then reports the error. */
public final class FailureTask implements Runnable {
    public TagManager model;
    public Exception error;

    public FailureTask(int kind) {
    }

    @Override
    public final void run() {
        model.launchPendingDocumentTask();
        model.activity.tagMessage("导出未完成：" + TagManager.describeError(error), true);
    }
}
