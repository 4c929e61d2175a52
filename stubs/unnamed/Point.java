// Stand-in for Compose VelocityTracker data point.
package unnamed;

public class Point {
    public long time, position;

    public Point merge(Point other) { return other; }
}
