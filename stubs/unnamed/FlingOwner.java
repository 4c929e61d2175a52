// Stand-in for Compose fling/scrolling logic owner.
package unnamed;

public class FlingOwner {
    public static Object fling(FlingOwner p0, Object p1, Object p2, float p3, float p4, FlingContinuation p5) { return null; }
}
