// Stand-in for Compose paragraph range comparator (orders ranges by start).
package unnamed;

import java.util.Comparator;

public class RangeStartComparator implements Comparator<Object> {
    public RangeStartComparator(int kind) {}

    public int compare(Object a, Object b) { return Integer.compare(((SpanRange) a).start, ((SpanRange) b).start); }
}
