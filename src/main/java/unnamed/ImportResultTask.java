/*
 * Opens the import dialog. It fills an ImportConflictContent with the incoming, existing and
 * current tag lists and the merge error, then shows it as "导入标签".
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/** Result of a validated import file: asks whether to merge it into the current tags or replace them. */
public final class ImportResultTask implements Runnable {
    public TagManager manager;
    public List<AppTag> before;
    public List<AppTag> incoming;
    public List<AppTag> after;
    public SortedTagList mergeFailure;

    public ImportResultTask(int kind) {
    }

    @Override
    public final void run() {
        ImportConflictContent content = new ImportConflictContent();
        content.importer = manager;
        content.incomingTags = incoming;
        content.existingTags = after;
        // Copied, so the dialog's list does not change if before is changed later.
        content.currentTags = new ArrayList<>(before);
        // mergeFailure must be non-null; only its error reaches the dialog.
        content.mergeError = mergeFailure.error;
        // pendingImport is set before the dialog is shown.
        manager.pendingImport = incoming;
        VarHandle.storeStoreFence();
        DialogStateHolder.showRequest(manager.activity.miuix(), "导入标签", new ComposableLambda(-1425037129, true, content));
    }
}
