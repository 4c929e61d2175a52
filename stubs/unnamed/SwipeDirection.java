// Stand-in for library swipe direction mapping.
package unnamed;

public class SwipeDirection {
    public static Object of(int p0) { return null; }
}
