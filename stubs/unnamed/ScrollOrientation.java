// Stand-in for Compose Orientation enum.
package unnamed;

public enum ScrollOrientation {
    Horizontal, Vertical;
}
