// Stand-in for Compose foundation Column measure-policy factory.
package unnamed;

public class Columns {
    public static ColumnPolicy columnPolicy(SpacedArrangement p0, Object p1, ComposeComposer p2, int p3) { return null; }
    public static ColumnPolicy policy(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
}
