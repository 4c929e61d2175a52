/*
 * Reads the replace or merge choice, closes the dialog and marks the owner busy. It then hands
 * runTagTask a step that writes the tags and returns a DeferredAction(3) holding the incoming
 * tags, the applied tags and the sync result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/** Import confirm: replaces the tags with the file's, or merges them in, then syncs the rules. */
public final class ImportConfirmAction implements Action {
    public TagManager owner;
    public ValueState state;
    public List<AppTag> incomingTags;

    public ImportConfirmAction(int kind) {
    }

    @Override
    public final Object invoke() {
        TagManager owner = this.owner;
        List<AppTag> incoming = incomingTags;
        // The choice is read at click time, before the dialog closes. A null value would fail on
        // unboxing.
        boolean replace = (Boolean) state.getValue();
        owner.closeDialog();
        owner.busy = true;
        owner.runTagTask("正在导入标签…", () -> {
            List<AppTag> tags;
            // Reading and applying happen under one lock on ManagementStore.class, so no other
            // holder of that lock can change the tags in between.
            synchronized (ManagementStore.class) {
                tags = replace ? incoming : ConfigAckHelper.mergeTags(owner.tagStore.getTagList(), incoming);
                owner.tagStore.applyTags(tags);
            }
            DeferredAction done = new DeferredAction(3);
            done.target = owner;
            done.data = incoming;
            done.callback = tags;
            done.extra = owner.activity.tagSyncConfig();
            // Publishes the DeferredAction's fields before it is returned to runTagTask.
            VarHandle.storeStoreFence();
            return done;
        });
        return UnitValue.INSTANCE;
    }
}
