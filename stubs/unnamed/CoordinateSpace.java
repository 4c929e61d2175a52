// Stand-in for Compose LayoutCoordinates (renamed CoordinateSpace).
package unnamed;

public interface CoordinateSpace {
    long getSize();
    long transformFrom(CoordinateSpace p0, long p1);
}
