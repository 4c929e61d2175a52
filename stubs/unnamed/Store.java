// Stand-in for Compose VelocityTracker axis store.
package unnamed;

public class Store {
}
