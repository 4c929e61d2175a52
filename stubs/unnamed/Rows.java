// Stand-in for Compose Row rowMeasurePolicy helper.
package unnamed;

public class Rows {
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) { return null; }
}
