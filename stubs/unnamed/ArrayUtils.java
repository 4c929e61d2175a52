// Stand-in for Kotlin ArraysKt indexOf/copyInto.
package unnamed;

import java.util.Objects;

public class ArrayUtils {
    public static int indexOf(Object[] p0, Object p1) { for (int i = 0; i < p0.length; i++) if (Objects.equals(p0[i], p1)) return i; return -1; }
    public static void copyInto(Object[] p0, Object[] p1, int p2, int p3, int p4) { System.arraycopy(p0, p3, p1, p2, p4 - p3); }
}
