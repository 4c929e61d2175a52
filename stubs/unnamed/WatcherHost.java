// Stand-in for library weak-ref callback host.
package unnamed;

public class WatcherHost {
    public StateObserver target;
    public java.lang.ref.WeakReference ownerRef;
}
