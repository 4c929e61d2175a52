// Stand-in for Compose Row rowMeasurePolicy helper.
package unnamed;

public class RowColumns {
}
