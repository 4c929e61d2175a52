// Stand-in for Compose Placeable as a row child.
package unnamed;

public class PlaceableItem extends Placeable {
    public void ensureMeasured() {}
}
