// Stand-in for miuix NavigationRail.
package unnamed;

public class NavigationRail {
    public static void a(Object p0, long p1, boolean p2, boolean p3, float p4, float p5, Object p6, Object p7, ComposerImpl p8, int p9) { }
    public static Object c(boolean p0, Action p1, Object p2, String p3, Object p4, boolean p5, ComposerImpl p6, int p7) { return null; }
}
