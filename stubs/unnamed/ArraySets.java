// Stand-in for androidx.collection empty array constants (renamed ArraySets).
package unnamed;

public class ArraySets {
    public static long[] EMPTY;
}
