// Stand-in for Compose ComposeUiNode.Constructor.
package unnamed;

public final class LayoutNodeFactory {
    public static final NodeFactory CONSTRUCTOR = LayoutNodes.FACTORY;
}
