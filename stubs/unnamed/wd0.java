// Stand-in for miuix Icon.
package unnamed;

public class wd0 {
    public static void a(ae0 p0, String p1, wx0 p2, Object p3, aa0 p4, int p5, int p6) { }
}
