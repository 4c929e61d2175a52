// Stand-in for library helper (renamed ColumnLayouts).
package unnamed;

public class ColumnLayouts {
    public static ColumnPolicy measurePolicy(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
}
