// Stand-in for Compose velocity/touch tracker.
package unnamed;

public class Tracker {
    public Object key;
    public TabStateHolder owner;
    public static Point find(Object p0) { return null; }
}
