// Stand-in for a Compose/Kotlin library helper (SwipeDirection).
package unnamed;

public class SwipeDirection {
}
