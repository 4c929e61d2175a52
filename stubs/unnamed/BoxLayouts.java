// Stand-in for Compose foundation Box measure-policy factory.
package unnamed;

public class BoxLayouts {
    public static MeasureRule measureRule(Object p0, boolean p1) { return null; }
    public static ArrowBarText measurePolicy(Object p0, boolean p1) { return null; }
}
