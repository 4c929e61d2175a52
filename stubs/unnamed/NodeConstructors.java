// Stand-in for Compose ComposeUiNode.Constructor holder.
package unnamed;

public class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.INSTANCE;
}
