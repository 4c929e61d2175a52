// Stand-in for Compose Offset x/y readers of a packed offset.
package unnamed;

public class Vectors {
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
