// Stand-in for Compose Offset packed-value helpers.
package unnamed;

public class PointerMath {
    public static float getX(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }
    public static boolean isNaN(long packed) { return Float.isNaN(getX(packed)) || Float.isNaN(Float.intBitsToFloat((int) packed)); }
    public static boolean isFinite(long packed) { return Float.isFinite(getX(packed)) && Float.isFinite(Float.intBitsToFloat((int) packed)); }
}
