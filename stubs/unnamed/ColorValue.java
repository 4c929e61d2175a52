// Stand-in for Compose ui-graphics Color helpers and constants.
package unnamed;

public class ColorValue {
    public static long NEUTRAL;
    public static long BASE;
    public static long DEFAULT_OUTLINE;
    public static Object DEFAULT;
    /**
     * Alpha goes in the top byte, which matches Compose only for sRGB colors.
     */
    public static long withAlpha(long p0, float p1) { return pack(p0, p1); }
    public static float unpack(long p0) { return ((p0 >>> 56) & 0xff) / 255f; }
    public static long pack(long p0, float p1) { return (p0 & 0x00ffffffffffffffL) | ((long) Math.round(p1 * 255f) << 56); }
}
