// Stand-in for Kotlin CollectionsKt toSet / toMutableList / plus.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike Kotlin, toSet always returns a new LinkedHashSet, even for zero or one element.
 */
public final class IterableHelpers {
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) set.add(item);
        return set;
    }

    public static List toMutableList(Collection items) {
        return new ArrayList(items);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) list.add(item);
        return list;
    }
}
