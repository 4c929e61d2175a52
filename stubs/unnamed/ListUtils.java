// Stand-in for Kotlin CollectionsKt sortWith / toSet.
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class ListUtils {
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) list.sort(comparator);
    }

    public static Set toSet(Iterable items) {
        return IterableHelpers.toSet(items);
    }
}
