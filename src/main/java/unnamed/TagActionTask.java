/*
 * Tag action step chosen by mode. Mode 0 runs the freeze or unfreeze command for the tag's uuid
 * and returns a follow-up task carrying the result. Mode 1 loads all apps and returns a sync task
 * for the tag. Any other mode hands a new mode-0 task to runTagTask with a progress message and
 * returns the unit value.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class TagActionTask implements Action {
    public TagManager host;
    public AppTag tag;
    public boolean freeze;
    public final int mode;

    public TagActionTask(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                TagManager tagManager = this.host;
                boolean freeze = this.freeze;
                AppTag appTag = this.tag;
                // freeze picks the command word; the TwoArgTask of kind 13 then holds the manager
                // and the result.
                OperationResult operationResult = tagManager.actionRunner.execute(freeze ? "freeze" : "unfreeze", "tag", appTag.uuid);
                TwoArgTask task = new TwoArgTask(13);
                task.first = tagManager;
                task.second = operationResult;
                VarHandle.storeStoreFence();
                return task;
            }
            case 1: {
                TagManager tagManager = this.host;
                AppTag tag = this.tag;
                boolean freeze = this.freeze;
                ArrayList apps = new AppRepository(tagManager.activity).loadAll();
                AppSyncTask appSyncTask = new AppSyncTask(0);
                appSyncTask.owner = tagManager;
                appSyncTask.tag = tag;
                appSyncTask.payload = apps;
                // freeze is reused as the sync task's forceAdd flag.
                appSyncTask.forceAdd = freeze;
                VarHandle.storeStoreFence();
                return appSyncTask;
            }
            default: {
                TagManager tagManager = this.host;
                boolean freeze = this.freeze;
                AppTag appTag = this.tag;
                TagActionTask task = new TagActionTask(0);
                task.host = tagManager;
                task.freeze = freeze;
                task.tag = appTag;
                VarHandle.storeStoreFence();
                // Passes a mode-0 task with the same host, tag and freeze flag, which the fence
                // publishes first.
                tagManager.runTagTask("正在处理标签内应用…", task);
                return UnitValue.INSTANCE;
            }
        }
    }
}
