// Stand-in for Compose foundation LazyListScope (LazyListIntervalContent).
package unnamed;

import java.util.List;

public class ColumnBuilder {
    public List intervals;
    public static void addItem(ColumnBuilder p0, String p1, Object p2, int p3) {}
}
