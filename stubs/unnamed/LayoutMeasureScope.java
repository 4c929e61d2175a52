// Stand-in for Compose MeasureScope.
package unnamed;

public class LayoutMeasureScope {
    public int Q(Object p0) { return 0; }
    public Object h0(int p0, int p1, Object p2, PlacementLambda p3) { return null; }
}
