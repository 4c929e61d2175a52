// Stand-in for Compose Placeable.PlacementScope (plain: nothing is placed).
package unnamed;

public class LayoutPlacer {
    public static void placeAt(LayoutPlacer scope, PlacedItem placeable, int x, int y) {
    }
}
