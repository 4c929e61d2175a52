// Stand-in for Compose Constraints offset.
package unnamed;

public class ConstraintsOffset {
    public static Object i(Object p0, int p1, int p2) { return null; }
}
