// Stand-in for kotlinx.collections.immutable PersistentHashMap (a trie root and its size).
package unnamed;

public class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public LinkMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    public LinkMap put(Object key, Object value) {
        // Unlike kotlinx, a key already mapped to a null value counts as newly added.
        boolean added = get(key) == null;
        TrieNode node = root.put(key != null ? key.hashCode() : 0, key, value, 0, null);
        return node == root ? this : new LinkMap(node, added ? size + 1 : size);
    }
}
