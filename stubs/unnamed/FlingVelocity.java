// Stand-in for Compose fling velocity holder (renamed FlingVelocity).
package unnamed;

public class FlingVelocity {
}
