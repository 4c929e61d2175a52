// Stand-in for Compose ComposeUiNode setters/alignments (merged statics).
package unnamed;

public class v3 {
    public static Object n;
    public static Object w;
    public static Object v;
    public static Object x;
    public static Object u;
    public static final v3 P = new v3();
    public static Object h;
    public static final v3 K = new v3();
    public void d(Object p0, boolean p1, aa0 p2, int p3, int p4) { }
}
