// Stand-in for Compose Color.
package unnamed;

public class Color {
    public static float e(long p0) { return 0f; }
    public static Object c(long p0, float p1) { return null; }
    public long a;
    public static long c;
    public static Object f;
    public static Object b;
}
