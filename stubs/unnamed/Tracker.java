// Stand-in for Compose velocity/touch tracker.
package unnamed;

public class Tracker {
}
