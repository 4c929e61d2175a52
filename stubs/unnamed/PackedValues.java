// Stand-in for Compose packed float-pair equality.
package unnamed;

public class PackedValues {
    public static boolean areEqual(long a, long b) { return a == b; }
}
