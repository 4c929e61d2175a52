// Stand-in for miuix SuperDialog composable.
package unnamed;

/**
 * The empty show body displays no dialog, unlike the real composable.
 */
public class Dialogs {
    public static void show(Object p0, String p1, long p2, long p3, long p4, boolean p5, Action p6, long p7, long p8, boolean p9, boolean p10, float p11, Object p12, ComposeComposer p13, int p14) {}
}
