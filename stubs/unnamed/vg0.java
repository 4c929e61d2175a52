// Stand-in for Compose IntSize/Offset boxing.
package unnamed;

public class vg0 {
    public static Object a(long p0) { return null; }
}
