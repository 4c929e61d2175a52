// Stand-in for Compose Offset (boxed packed x/y floats).
package unnamed;

public class PointBox {
    public final long packed;

    public PointBox(long packed) { this.packed = packed; }
    public static PointBox of(long packed) { return new PointBox(packed); }
    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
