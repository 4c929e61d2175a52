// Stand-in for Compose LayoutNode constructor (Function0).
package unnamed;

public class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();
}
