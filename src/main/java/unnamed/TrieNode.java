/*
 * A node built with a capacity is a code-point trie: addPath descends one code point per level,
 * reusing or creating children, and stores the sequence at the last level. A node built from a map
 * gives a copy-on-write view in which put, remove and putAll return a new node over a copied
 * HashMap, leave this node unchanged, and ignore the hash and shift arguments. A trie node has
 * null entries and a map node null children, so each kind supports only its own methods.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Two merged nodes: the emoji code-point trie (children, value) and the persistent map's node,
 * kept here as an immutable copy-on-write map (entries).
 */
public final class TrieNode {
    /**
     * EMPTY wraps an empty map, so put on it returns a new node instead of changing the shared
     * instance.
     */
    public static final TrieNode EMPTY = new TrieNode(new HashMap<>());
    public final SparseArray<TrieNode> children;
    public CodepointSequence value;
    private Map<Object, Object> entries;

    private TrieNode(Map<Object, Object> entries) {
        this.children = null;
        this.entries = entries;
    }

    public Object get(int hash, int shift, Object key) {
        return entries.get(key);
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    /** A map owner learns the replaced value and the new size. */
    public TrieNode put(int hash, Object key, Object value, int shift, Object owner) {
        // Putting the identical value object under an existing key returns this node and leaves
        // owner untouched; an equal but distinct value still copies.
        if (entries.containsKey(key) && entries.get(key) == value) return this;
        HashMap<Object, Object> copy = new HashMap<>(entries);
        // added is read before the put, so the owner's size grows only for a new key. For example,
        // a new key moves size from 3 to 4 and sets replaced to null, while overwriting keeps size
        // at 3.
        boolean added = !copy.containsKey(key);
        Object old = copy.put(key, value);
        if (owner instanceof PersistentHashMap) {
            PersistentHashMap map = (PersistentHashMap) owner;
            map.replaced = old;
            if (added) map.updateSize(map.size + 1);
        }
        return new TrieNode(copy);
    }

    /** Null once the last entry is gone. */
    public TrieNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) return this;
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return copy.isEmpty() ? null : new TrieNode(copy);
    }

    public TrieNode remove(int hash, Object key, int shift, PersistentHashMap owner) {
        if (!entries.containsKey(key)) return this;
        // The owner records the removed value and its size drops by one before the copy is made; a
        // missing key returns this node and leaves owner unchanged.
        owner.replaced = entries.get(key);
        owner.updateSize(owner.size - 1);
        return remove(hash, shift, key);
    }

    public TrieNode removeEntry(int hash, Object key, Object value, int shift, PersistentHashMap owner) {
        // Removes only when the stored value matches by Objects.equals, so a null argument matches
        // a null entry.
        if (!entries.containsKey(key) || !Objects.equals(entries.get(key), value)) return this;
        return remove(hash, key, shift, owner);
    }

    /** diff counts the keys both nodes hold. */
    public TrieNode putAll(TrieNode other, int shift, DeltaCounter diff, PersistentHashMap owner) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        for (Map.Entry<Object, Object> entry : other.entries.entrySet()) {
            // A shared key is counted against this node's entries and then overwritten, so other's
            // value wins.
            if (entries.containsKey(entry.getKey())) diff.count++;
            copy.put(entry.getKey(), entry.getValue());
        }
        return new TrieNode(copy);
    }

    public TrieNode(int initialCapacity) {
        this.children = new SparseArray<TrieNode>(initialCapacity);
    }

    // Stores the value under its code points from index up to maxDepth.
    public final void addPath(CodepointSequence value, int index, int maxDepth) {
        // The code point is read at index, not at the start of the sequence.
        int firstChar = value.codepointAt(index);
        TrieNode child = children.get(firstChar);
        if (child == null) {
            child = new TrieNode(1);
            // An existing child is reused, so sequences with a common prefix share nodes.
            children.put(value.codepointAt(index), child);
        }

        // With index 0 and maxDepth 2, value is stored three levels down under code points 0, 1
        // and 2, so maxDepth is the last index included, not a length.
        if (maxDepth > index) {
            child.addPath(value, index + 1, maxDepth);
        } else {
            child.value = value;
        }

    }
}
