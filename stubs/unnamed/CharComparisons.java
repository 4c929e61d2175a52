// Stand-in for Kotlin Intrinsics.compare on chars.
package unnamed;

public class CharComparisons {
    public static int compare(char p0, int p1) { return p0 - p1; }
}
