// Stand-in for a Compose/Kotlin library helper (SnapshotGlobals).
package unnamed;

public class SnapshotGlobals {
    public static boolean lock;
    public static SnapshotHolder currentHolder;
    public static Object mergedReadObserver(FloatMapper p0, FloatMapper p1, boolean p2) { return null; }
}
