// Stand-in for androidx.collection empty long array.
package unnamed;

public class EmptyArrays {
    public static final long[] EMPTY_LONGS = new long[0];
}
