// Stand-in for library helper (renamed ColorValue).
package unnamed;

public class ColorValue {
    public static long NEUTRAL;
    public static long BASE;
    public static long withAlpha(long p0, float p1) { return 0; }
    public static Object unpack(long p0) { return null; }
    public static long DEFAULT_OUTLINE;
    public static Object DEFAULT;
}
