// Stand-in for Compose Offset (boxed) (obfuscated t31).
package unnamed;

public class t31 {
    public static Object a(Object p0) { return null; }
}
