// Stand-in for Compose fling target (ScrollScope).
package unnamed;

public class FlingTarget {
}
