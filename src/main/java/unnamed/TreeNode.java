package unnamed;

/**
 * A node keyed by a long. Subclasses decide how children are created and how they are attached.
 */
public abstract class TreeNode {
    public long key;
    public TreeNode parent;

    public TreeNode(long k) {
        this.key = k;
    }

    public abstract TreeNode createChild(long k);

    public abstract void addChild(TreeNode child);
}
