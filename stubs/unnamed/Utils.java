// Stand-in for coroutines/Compose debug and modifier helpers (hexAddress, padding, currentValueOf).
package unnamed;

public class Utils {
    public static String identityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
    public static Object withPadding(EmptyModifier p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static Object read(FreezeNodeLayout p0, LocalKey p1) { return null; }
}
