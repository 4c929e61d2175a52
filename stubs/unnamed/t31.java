// Stand-in for Compose Offset (boxed).
package unnamed;

public class t31 {
    public static Object a(Object p0) { return null; }
}
