// Stand-in for AtomicReference in library lock-free registry (renamed AtomicRef).
package unnamed;

public class AtomicRef {
    public void getValue() {}
    public boolean compareAndSet(LinkedSet p0, LinkedSet p1) { return false; }
}
