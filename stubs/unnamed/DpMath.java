// Stand-in for library helper (renamed DpMath).
package unnamed;

public class DpMath {
    public static boolean compare(Object p0, float p1) { return false; }
}
