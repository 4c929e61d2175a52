// Stand-in for the entries (kind 0) / keys (kind 1) view of kotlinx's PersistentHashMap builder.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class MapView extends AbstractSet {
    private final PersistentHashMap map;

    public MapView(int kind, PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException("trie iteration");
    }
}
