// Stand-in for Compose TextRange (obfuscated ez1).
package unnamed;

public class ez1 {
    public static ez1 a(long p0) { return null; }
    public Object a;
    public static Object f(long p0) { return null; }
    public static Object g(long p0) { return null; }
    public static int c;
    public static boolean h(Object p0) { return false; }
    public static Object isCollapsed(Object p0) { return null; }
}
