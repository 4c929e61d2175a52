// Stand-in for library helper (renamed DpFormatter).
package unnamed;

public class DpFormatter {
    public static Object format(float p0) { return null; }
}
