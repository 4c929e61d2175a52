// Stand-in for Compose DelegatingNode.
package unnamed;

public class DelegatingNode extends ModifierTreeNode {
    public ModifierTreeNode s;
}
