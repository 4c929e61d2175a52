// Stand-in for Compose Constraints (packed long helpers); a node's CONSTRAINTS local is the font resolver.
package unnamed;

public class Constraints implements FontResolver {
    public static int heightOf(long p0) { return 0; }
    public static int widthOf(long p0) { return 0; }
    public static long copy(long p0, int p1, int p2, int p3, int p4, int p5) { return 0; }
}
