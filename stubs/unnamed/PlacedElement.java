// Stand-in for Compose NodeCoordinator (outer coordinator of a layout node).
package unnamed;

public class PlacedElement {
    public Coordinator outer;
    public long apparentOffset;

    public Placeable measure(long constraints) { return null; }
    public void placeAt(long position, float zIndex, FloatMapper layerBlock) {}
}
