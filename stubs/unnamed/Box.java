// Stand-in for Compose Box.
package unnamed;

public class Box {
    public static void a(Object p0, ComposerImpl p1, int p2) { }
    public static BoxMeasurePolicy d(Object p0, boolean p1) { return null; }
}
