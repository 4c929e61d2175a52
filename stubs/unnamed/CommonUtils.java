// Stand-in for Compose ui LayoutCoordinates position helper (renamed CommonUtils).
package unnamed;

public class CommonUtils {
    public static Object positionOf(DropEvent p0) { return null; }
}
