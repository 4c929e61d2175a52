// Stand-in for Compose rowMeasurePolicy.
package unnamed;

public class RowMeasurePolicies {
    public static RowMeasurePolicy a(Object p0, Object p1, ComposerImpl p2, int p3) { return null; }
}
