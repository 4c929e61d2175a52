// Stand-in for kotlinx.coroutines JobSupport (its state read through an updater).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobCore {
    public static final AtomicReferenceFieldUpdater<JobCore, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(JobCore.class, Object.class, "state");
    public volatile Object state;
}
