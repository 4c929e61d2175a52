// Stand-in for Kotlin's iterator { } builder (plain: the suspend block is not run, so nothing is yielded).
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class IteratorBuilders {
    public static Iterator buildIterator(SetIterationBlock block) {
        return Collections.emptyIterator();
    }
}
