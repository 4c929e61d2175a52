// Stand-in for Compose LayoutNode constructor factory.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory FACTORY = new NodeFactory();
}
