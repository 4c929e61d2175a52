// Stand-in for Compose DpTouchBoundsExpansion.
package unnamed;

public class TouchBounds {
}
