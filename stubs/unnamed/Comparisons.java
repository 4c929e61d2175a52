// Stand-in for library helper (renamed Comparisons).
package unnamed;

public class Comparisons {
    public static int compare(Comparable p0, Integer p1) { return 0; }
}
