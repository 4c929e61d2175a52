// Stand-in for Compose Placeable.PlacementScope.
package unnamed;

public class LayoutPlacer {
}
