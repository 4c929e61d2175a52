// Stand-in for Compose LayoutCoordinates.
package unnamed;

public interface Coordinates {
    boolean isAttached();
    Object localToWindow(long p0);
    long windowToLocal(Object p0);
}
