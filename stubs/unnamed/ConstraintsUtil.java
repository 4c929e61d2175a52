// Stand-in for Compose ui-unit Constraints accessors.
package unnamed;

public class ConstraintsUtil {
    public static int minWidth(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    public static long copyWith(long p0, int p1, int p2, int p3, int p4, int p5) { return 0; }
}
