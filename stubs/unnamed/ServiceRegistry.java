// Stand-in for a Compose/Kotlin library helper (ServiceRegistry).
package unnamed;

public class ServiceRegistry {
    public static SyncLock lock;
    public static ReadOnlySnapshot globalContext;
    public static boolean LOCK;
    public static boolean entries;
    public static FloatMapper mergeObservers(FloatMapper p0, FloatMapper p1, boolean p2) { return null; }
    public static StateContext createTransparent(Object p0, FloatMapper p1, boolean p2) { return null; }
}
