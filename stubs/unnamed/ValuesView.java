// Stand-in for kotlinx.collections.immutable map values view.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public class ValuesView extends AbstractCollection {
    private final PersistentHashMap map;

    public ValuesView(int kind, PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    /** Like the entries and keys views (MapView), the trie is not walked here. */
    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException("trie iteration");
    }
}
