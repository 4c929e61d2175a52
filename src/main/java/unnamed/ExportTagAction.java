/*
 * Runs the draft-saving step of an export and returns the step that follows: a FailureTask when
 * writing fails, or TwoArgTask(15) with owner and fileName otherwise. The caller runs whichever
 * Runnable comes back.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/** Stores the export text as a draft, then asks the user where to save it (CREATE_DOCUMENT). */
public final class ExportTagAction implements RunnableProvider {
    public String content;
    public String fileName;
    public String title;
    public TagManager owner;
    public String exportId;

    public ExportTagAction(int kind) {
    }

    @Override
    public final Runnable run() {
        // Any Exception counts as a failure here, including the IOException raised for a draft
        // that cannot be serialized.
        try {
            ExportDraft.write(owner.getExportDraftsDir(), exportId, content, title);
        } catch (Exception e) {
            FailureTask failed = new FailureTask(0);
            failed.model = owner;
            failed.error = e;
            // The fence makes the fields set above visible before the task is handed to whoever
            // runs it.
            VarHandle.storeStoreFence();
            return failed;
        }
        TwoArgTask pick = new TwoArgTask(15);
        pick.first = owner;
        pick.second = fileName;
        VarHandle.storeStoreFence();
        return pick;
    }
}
