// Stand-in for library helper (renamed DpUnit).
package unnamed;

public class DpUnit {
    public static boolean same(float p0, float p1) { return false; }
}
