// Stand-in for Compose MutableVector (listener list).
package unnamed;

public class ListenerVector {
    public int g(InvalidationBlock p0) { return 0; }
    public void a(InvalidationBlock p0) { }
}
