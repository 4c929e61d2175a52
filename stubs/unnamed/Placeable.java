// Stand-in for Compose Placeable.
package unnamed;

public class Placeable extends PlacedItem {
}
