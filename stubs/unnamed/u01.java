// Stand-in for coroutines MutexImpl.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class u01 {
    public static final AtomicReferenceFieldUpdater<u01, Object> g = AtomicReferenceFieldUpdater.newUpdater(u01.class, Object.class, "owner");
    public volatile Object owner;

    public void f(Object owner) {
    }
}
