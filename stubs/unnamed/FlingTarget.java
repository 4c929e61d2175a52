// Stand-in for Compose fling target (ScrollScope) (renamed FlingTarget).
package unnamed;

public class FlingTarget {
}
