/*
 * Mutable map over a hash trie that can be built into a PersistentMapBuilder snapshot. Keys are
 * hashed with hashCode, with null as 0. put and remove replace root with whatever the trie
 * returns, passing this map so the nodes can record a replaced value and change size through
 * updateSize. build caches its result in owner and makes a new one only when root has changed. The
 * Map-typed methods accept only MapKey keys and MapValue values; other types read as absent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap implements Map, PersistentMapBase {
    public TrieNode root;
    public int size;
    /**
     * Replaced with a new instance whenever build creates a new snapshot.
     */
    public RootProfileInstaller mutator = new RootProfileInstaller(14);
    /**
     * Set by the trie during put or remove; both reset it to null first, so the value returned
     * reflects only that call.
     */
    public Object replaced;
    /**
     * Incremented on each updateSize call, including the one in clear.
     */
    public int modCount;
    public PersistentMapBuilder owner;

    public PersistentHashMap(PersistentMapBuilder map) {
        this.root = map.root;
        this.size = map.size;
        this.owner = map;
    }

    public final PersistentMapBuilder build() {
        PersistentMapBuilder prev = owner;
        // Compares references: an unchanged root returns the cached builder, so repeated builds
        // with no edits in between give the same object.
        if (root != prev.root) {
            mutator = new RootProfileInstaller(14);
            prev = new PersistentMapBuilder(root, size);
        }
        owner = prev;
        return prev;
    }

    public final boolean containsNode(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object getNode(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        root = TrieNode.EMPTY;
        updateSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) {
            return false;
        }
        return containsNode((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) value);
    }

    public final Object removeNode(Object key) {
        replaced = null;
        TrieNode node = root.remove(key != null ? key.hashCode() : 0, key, 0, this);
        // A null result from the trie means the tree became empty, so root becomes EMPTY.
        root = node == null ? TrieNode.EMPTY : node;
        return replaced;
    }

    @Override
    public final Set entrySet() {
        return new MapView(0, this);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) getNode((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        return (MapValue) super.getOrDefault((MapKey) key, (MapValue) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new MapView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        replaced = null;
        root = root.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return replaced;
    }

    @Override
    public final void putAll(Map m) {
        PersistentMapBuilder from;
        PersistentMapBuilder from2 = m instanceof PersistentMapBuilder
                ? (PersistentMapBuilder) m
                : null;
        if (from2 == null) {
            PersistentHashMap other = m instanceof PersistentHashMap
                    ? (PersistentHashMap) m
                    : null;
            // Another PersistentHashMap is built first so that its trie can be merged directly.
            from = other != null ? other.build() : null;
        } else {
            from = from2;
        }
        if (from == null) {
            // Any other map falls back to AbstractMap.putAll, which does one put per entry.
            super.putAll(m);
            return;
        }
        // the counter collects how many keys were already present
        DeltaCounter diff = new DeltaCounter();
        diff.count = 0;
        int oldSize = size;
        TrieNode left = root;
        TrieNode right = from.root;
        // Throws NullPointerException here if the source root is null.
        right.getClass();
        root = left.putAll(right, 0, diff, this);
        // Shared keys count once: 5 keys here and 3 in the source, 2 of them shared, give 5 + 3 -
        // 2 = 6.
        int newSize = (from.size + oldSize) - diff.count;
        if (oldSize != newSize) {
            updateSize(newSize);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int i = size;
        TrieNode branch = root.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        root = branch == null ? TrieNode.EMPTY : branch;
        // True only when size changed during the call, which needs the trie to report the removal
        // through updateSize.
        return i != size;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return (MapValue) removeNode((MapKey) key);
    }

    public final void updateSize(int size) {
        this.size = size;
        modCount++;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(1, this);
    }
}
