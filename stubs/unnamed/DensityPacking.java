// Stand-in for library helper (renamed DensityPacking).
package unnamed;

public class DensityPacking {
    public static long UNSPECIFIED;
    public static String describe(long p0) { return null; }
    public static Object pack(Object p0, Object p1) { return null; }
}
