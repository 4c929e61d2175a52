// Stand-in for Compose Modifier.Node.
package unnamed;

public class ModifierTreeNode {
    public ModifierTreeNode d;
    public ModifierTreeNode i;
    public int g;
    public boolean q;
    public int f;
}
