// Stand-in for Compose VelocityTracker data point.
package unnamed;

public class Point {
}
