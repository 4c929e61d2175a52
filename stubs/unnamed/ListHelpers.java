// Stand-in for Kotlin CollectionsKt addAll and a grouping helper (one group in the original order).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListHelpers {
    public static boolean appendAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) changed |= target.add(item);
        return changed;
    }

    public static Iterable grouped(List items) {
        return List.of(items);
    }
}
