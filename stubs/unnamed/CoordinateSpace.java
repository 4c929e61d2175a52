// Stand-in for Compose LayoutCoordinates.
package unnamed;

public interface CoordinateSpace {
    long getSize();
    long transformFrom(CoordinateSpace p0, long p1);
}
