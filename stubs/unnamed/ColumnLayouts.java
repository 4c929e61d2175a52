// Stand-in for Compose foundation Column measure-policy factory.
package unnamed;

public class ColumnLayouts {
    public static ColumnPolicy measurePolicy(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
    public static ColumnPolicy columnPolicy(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
}
