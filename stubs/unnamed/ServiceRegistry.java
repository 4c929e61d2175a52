// Stand-in for Compose snapshot globals (lock, global snapshot, apply observers).
package unnamed;

public class ServiceRegistry {
    public static final SyncLock lock = new SyncLock();
    public static StateContext globalContext;
    public static final Object LOCK = new Object();
    public static java.util.List entries = new java.util.ArrayList();
    /**
     * Always null; Compose merges the observers.
     */
    public static FloatMapper mergeObservers(FloatMapper p0, FloatMapper p1, boolean p2) { return null; }
    public static StateContext createTransparent(Object p0, FloatMapper p1, boolean p2) { return null; }
}
