// Stand-in for Compose ui-unit Constraints accessors.
package unnamed;

public class ConstraintsMath {
    public static int minHeight(long p0) { return 0; }
    public static int maxHeight(long p0) { return 0; }
    public static int minWidth(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    /**
     * Always false here, even for equal constraints.
     */
    public static boolean same(long p0, long p1) { return false; }
    public static String describe(long p0) { return null; }
}
