// Stand-in for Compose ui ComposeUiNode.Constructor.
package unnamed;

public class ComposeNodeFactory {
    public static NodeFactory CONSTRUCTOR;
}
