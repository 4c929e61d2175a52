// Stand-in for Compose Offset packing of two floats into one long.
package unnamed;

public class VectorPacking {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
