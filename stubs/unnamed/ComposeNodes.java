// Stand-in for Compose ui ComposeUiNode companion (renamed ComposeNodes).
package unnamed;

public class ComposeNodes {
    public static NodeFactory Constructor;
    public static final ComposeNodes INSTANCE = new ComposeNodes();
}
