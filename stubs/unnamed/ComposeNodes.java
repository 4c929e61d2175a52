// Stand-in for Compose ui ComposeUiNode companion.
package unnamed;

public class ComposeNodes {
    public static NodeFactory Constructor;
    public static final ComposeNodes INSTANCE = new ComposeNodes();
}
