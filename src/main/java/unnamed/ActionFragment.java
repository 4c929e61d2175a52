/*
 * Refreshes the tracked resource. A callback walks the node tree to pick the current resource
 * handle. When the settings status is active, the held job is swapped for that handle, releasing
 * the old one and acquiring the new one.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ActionFragment extends NodeBase implements Refreshable, NodeTrait {
    public SettingsNode settings;
    public ResourceHandle job;

    @Override
    public final void refresh() {
        SortedTagList result = new SortedTagList();
        CallbackAction callback = new CallbackAction(12);
        callback.holder = result;
        callback.owner = this;
        // The fence publishes the callback's holder and owner before the walker can see the
        // callback.
        VarHandle.storeStoreFence();
        NodeWalker.walk(this, callback);
        ResourceHandle thisJob = (ResourceHandle) result.value;

        // When the status is inactive, the handle just found is not acquired and the previous job
        // is kept.
        if (this.settings.getStatus().isActive()) {
            ResourceHandle other = this.job;
            if (other != null) {
                other.release();
            }
            if (thisJob != null) {
                thisJob.acquire();
            } else {
                thisJob = null;
            }
            this.job = thisJob;
        }
    }
}
