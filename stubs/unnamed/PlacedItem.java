// Stand-in for Compose Placeable as a placement target.
package unnamed;

public class PlacedItem {
    public int width, height;
    public long positionOffset;

    public void placeAtPosition(long position, float zIndex, FloatMapper layerBlock) {}
}
