// Stand-in for library helper (renamed CharComparisons).
package unnamed;

public class CharComparisons {
    public static boolean compare(char p0, int p1) { return false; }
}
