// Stand-in for kotlinx.collections.immutable PersistentHashMap (the built snapshot).
package unnamed;

public class PersistentMapBuilder {
    public final TrieNode root;
    public final int size;

    public PersistentMapBuilder(TrieNode root, int size) { this.root = root; this.size = size; }
}
