// Stand-in for Compose snapshot globals (lock, current holder).
package unnamed;

public class SnapshotGlobals {
    public static final Object lock = new Object();
    public static SnapshotHolder currentHolder;
    public static FloatMapper mergedReadObserver(FloatMapper p0, FloatMapper p1, boolean p2) { return null; }
}
