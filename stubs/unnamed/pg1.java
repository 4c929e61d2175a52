// Stand-in for Compose rowMeasurePolicy.
package unnamed;

public class pg1 {
    public static qg1 a(Object p0, Object p1, aa0 p2, int p3) { return null; }
}
