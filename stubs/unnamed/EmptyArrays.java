// Stand-in for library helper (renamed EmptyArrays).
package unnamed;

public class EmptyArrays {
    public static Object EMPTY_LONGS;
}
