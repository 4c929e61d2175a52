// Stand-in for miuix Image.
package unnamed;

public class yu {
    public static void b(Object p0, long p1, aa0 p2, int p3) { }
}
