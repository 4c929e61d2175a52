// Stand-in for library helper (renamed BoxLayouts).
package unnamed;

public class BoxLayouts {
    public static MeasureRule measureRule(Object p0, boolean p1) { return null; }
    public static ArrowBarText measurePolicy(Object p0, boolean p1) { return null; }
}
