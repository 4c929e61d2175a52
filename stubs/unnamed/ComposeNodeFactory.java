// Stand-in for Compose ui ComposeUiNode.Constructor (renamed ComposeNodeFactory).
package unnamed;

public class ComposeNodeFactory {
    public static NodeFactory CONSTRUCTOR;
}
