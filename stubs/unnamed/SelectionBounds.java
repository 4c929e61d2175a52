// Stand-in for Compose text Selection (start/end anchors).
package unnamed;

public class SelectionBounds {
}
