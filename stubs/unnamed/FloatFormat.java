// Stand-in for library helper (renamed FloatFormat).
package unnamed;

public class FloatFormat {
    public static String format(float p0) { return null; }
}
