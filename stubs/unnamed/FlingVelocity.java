// Stand-in for Compose fling velocity holder.
package unnamed;

public class FlingVelocity {
}
