// Stand-in for Compose VelocityTracker axis store.
package unnamed;

public class Store {
    public Object set(long p0, float p1) { return null; }
}
