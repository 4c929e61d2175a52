// Stand-in for miuix Text.
package unnamed;

public class Text {
    /**
     * Draws nothing here.
     */
    public static void d(String p0, Object p1, long p2, long p3, Object p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, Object p12, ComposerImpl p13, int p14, int p15, int p16) { }
}
