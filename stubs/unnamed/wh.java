// Stand-in for Compose Box.
package unnamed;

public class wh {
    public static void a(Object p0, aa0 p1, int p2) { }
    public static kt0 d(Object p0, boolean p1) { return null; }
}
