// Stand-in for library weak-ref callback host.
package unnamed;

public class WatcherHost {
    public Object target;
    public Object ownerRef;
}
