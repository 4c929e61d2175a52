// Stand-in for Compose IntSize/Offset boxing.
package unnamed;

public class IntSizeBoxing {
    public static Object a(long p0) { return null; }
}
