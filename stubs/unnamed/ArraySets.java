// Stand-in for androidx.collection empty array constants.
package unnamed;

public class ArraySets {
    public static long[] EMPTY;
}
