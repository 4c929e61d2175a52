// Stand-in for Kotlin ComparisonsKt.compareValues.
package unnamed;

public class Comparisons {
    public static int compare(Comparable p0, Object p1) { return p0 == p1 ? 0 : p0 == null ? -1 : p1 == null ? 1 : p0.compareTo(p1); }
}
