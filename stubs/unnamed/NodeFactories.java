// Stand-in for Compose ComposeUiNode.Constructor holder.
package unnamed;

public class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.INSTANCE, layoutNode = LAYOUT_NODE, DEFAULT = LAYOUT_NODE;
}
