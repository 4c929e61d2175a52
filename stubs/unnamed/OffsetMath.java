// Stand-in for Compose IntOffset arithmetic.
package unnamed;

public class OffsetMath {
    public static long plus(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }
}
