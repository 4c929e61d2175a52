// Stand-in for Compose ui LayoutCoordinates position helper.
package unnamed;

public class CommonUtils {
    public static Object positionOf(DropEvent p0) { return null; }
}
