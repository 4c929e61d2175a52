// Stand-in for Compose LayoutCoordinates (as a selectable's layout).
package unnamed;

public interface LayoutSource {
    boolean isAttached();
}
