// Stand-in for library helper (renamed ArrayUtils).
package unnamed;

public class ArrayUtils {
    public static int indexOf(AlignmentKey[] p0, AlignmentKey p1) { return 0; }
    public static void copyInto(Object[] p0, Object[] p1, int p2, int p3, int p4) {}
}
