// Stand-in for Compose geometry Offset (boxed packed value).
package unnamed;

public class Offset {
    public long packedValue;

    public static boolean areEqual(long a, long b) { return a == b; }
}
