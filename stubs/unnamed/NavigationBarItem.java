// Stand-in for miuix NavigationBarItem.
package unnamed;

public class NavigationBarItem {
    public static Object b(RowScopeInstance p0, boolean p1, Action p2, Object p3, String p4, Object p5, boolean p6, Object p7, ComposerImpl p8, int p9) { return null; }
    public static void a(Object p0, Object p1, ComposerImpl p2, int p3) { }
}
