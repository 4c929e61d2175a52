// Stand-in for Kotlin CollectionsKt helpers (contains, joinToString).
package unnamed;

import java.util.Objects;

/**
 * joinToString returns null, never Kotlin's joined text.
 */
public class CollectionHelpers {
    public static boolean containsElement(Iterable p0, Object p1) { for (Object o : p0) if (Objects.equals(o, p1)) return true; return false; }
    public static String joinToString(IndexRange p0, String p1, Object p2, Object p3, LineMapper p4, int p5) { return null; }
}
