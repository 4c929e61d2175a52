// Stand-in for Compose DepthSortedSet node comparator.
package unnamed;

import java.util.Comparator;

public class DepthComparator implements Comparator {
    public static final DepthComparator INSTANCE = new DepthComparator();
    public int compare(Object p0, Object p1) { return 0; }
}
