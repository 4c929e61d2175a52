// Stand-in for Compose foundation Column measure-policy factory.
package unnamed;

public class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object p0, Object p1, Composer p2, int p3) { return null; }
}
