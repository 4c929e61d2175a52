// Stand-in for Compose Constraints offset (obfuscated wq).
package unnamed;

public class wq {
    public static Object i(Object p0, int p1, int p2) { return null; }
}
