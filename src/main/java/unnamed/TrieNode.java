package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public CodepointSequence value;

    public TrieNode(int initialCapacity) {
        this.children = new SparseArray<TrieNode>(initialCapacity);
    }

    // Stores the value under its code points from index up to maxDepth.
    public final void addPath(CodepointSequence value, int index, int maxDepth) {
        int firstChar = value.codepointAt(index);
        TrieNode child = children.get(firstChar);
        if (child == null) {
            child = new TrieNode(1);
            children.put(value.codepointAt(index), child);
        }

        // Recursion stops once index reaches maxDepth; for index 0 and maxDepth 2 the value is
        // stored three levels down. Adding the same path again overwrites the value.
        if (maxDepth > index) {
            child.addPath(value, index + 1, maxDepth);
        } else {
            child.value = value;
        }

    }
}
