// Stand-in for library helper (renamed ConstraintsMath).
package unnamed;

public class ConstraintsMath {
    public static int minHeight(long p0) { return 0; }
    public static Object maxHeight(long p0) { return null; }
    public static Object minWidth(long p0) { return null; }
    public static Object maxWidth(long p0) { return null; }
    public static boolean same(long p0, long p1) { return false; }
    public static Object describe(long p0) { return null; }
}
