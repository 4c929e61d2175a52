// Stand-in for Compose Placeable/LayoutNode.
package unnamed;

public class PlacedItem {
}
