// Stand-in for Compose foundation LazyListScope (LazyListIntervalContent) (renamed ColumnBuilder).
package unnamed;

public class ColumnBuilder {
    public Object intervals;
    public static void addItem(ColumnBuilder p0, String p1, Object p2, int p3) {}
}
