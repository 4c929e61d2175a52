// Stand-in for Kotlin collectionSizeOrDefault(10).
package unnamed;

import java.util.Collection;

/**
 * Collections report their size, and other iterables give 10.
 */
public final class IterableHelper {
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
