// Stand-in for a Compose/Kotlin library helper (SwipeDirection).
package unnamed;

public class SwipeDirection {
    public static Object of(int p0) { return null; }
}
