// Stand-in for Compose Row rowMeasurePolicy helper.
package unnamed;

public class RowLayout {
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return null; }
}
