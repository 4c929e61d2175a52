// Stand-in for library helper (renamed ArraySets).
package unnamed;

public class ArraySets {
    public static long[] EMPTY;
}
