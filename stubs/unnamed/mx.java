// Stand-in for Compose Dp (obfuscated mx).
package unnamed;

public class mx {
    public static mx a(float p0) { return null; }
    public Object compareTo(mx p0) { return null; }
    public Object d;
    public static Object b(Object p0, float p1) { return null; }
}
