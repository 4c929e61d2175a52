// Stand-in for Compose observeReads: runs the block for the node.
package unnamed;

public class NodeRegistry {
    public static void register(NodeBase node, Action block) { block.invoke(); }
}
