// Stand-in for Compose ComposeUiNode setters/alignments (statics of several classes in one).
package unnamed;

public class UiNodeStatics {
    public static Object n;
    public static Object w;
    public static Object v;
    public static Object x;
    public static Object u;
    public static final UiNodeStatics P = new UiNodeStatics();
    public static Object h;
    public static final UiNodeStatics K = new UiNodeStatics();
    public void d(Object p0, boolean p1, ComposerImpl p2, int p3, int p4) { }
}
