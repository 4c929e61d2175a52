// Stand-in for Compose Row rowMeasurePolicy helper.
package unnamed;

public class RowColumns {
    public static RowPolicy rememberPolicy(Object arrangement, Object alignment, Object composer, int changed) { return null; }
}
