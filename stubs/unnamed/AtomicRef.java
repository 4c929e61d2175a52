// Stand-in for AtomicReference in library lock-free registry.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicRef {
    public AtomicReference ref = new AtomicReference();
    public LinkedSet getValue() { return (LinkedSet) ref.get(); }
    public boolean compareAndSet(LinkedSet p0, LinkedSet p1) { return ref.compareAndSet(p0, p1); }
}
