// Stand-in for Compose Offset (boxed).
package unnamed;

public class OffsetBoxing {
    public static Object a(Object p0) { return null; }
}
