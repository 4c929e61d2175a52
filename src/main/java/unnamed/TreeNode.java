/*
 * Base for tree nodes keyed by a long, with a parent link, depth, flags and a child vector over a
 * 16-slot array; subclasses create and attach children.
 */
package unnamed;

public abstract class TreeNode {
    public long key;
    public TreeNode parent;
    public int depth;
    public boolean isDeactivated, needsUpdate;
    public LayoutDelegate layoutDelegate;
    public NodeChain nodes;
    public final NodeVector children = new NodeVector(new TreeNode[16]);

    public TreeNode(long k) {
        this.key = k;
    }

    public abstract TreeNode createChild(long k);

    public abstract void addChild(TreeNode child);

    public NodeVector children() { return children; }

    // Plain renderer: nothing is ever measured, so no measure is pending.
    public boolean isMeasurePending() { return false; }

    /**
     * layoutDelegate must be set before this query and isPlaced, since both read it without a null
     * check.
     */
    public boolean isLayoutPending() { return layoutDelegate.measurePass.layoutPending; }

    public boolean isPlaced() { return layoutDelegate.measurePass.isPlaced; }
}
