// Stand-in for Compose LayoutCoordinates (selectable).
package unnamed;

public interface LayoutSource {
}
