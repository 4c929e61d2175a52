// Stand-in for Compose LayoutCoordinates (renamed CoordinateSpace).
package unnamed;

public interface CoordinateSpace {
    long getSize();
    Object transformFrom(CoordinateSpace p0, long p1);
}
