// Stand-in for Compose ui ComposeUiNode companion (the same object as ComposeNodes.INSTANCE).
package unnamed;

public class ComposeUiNodes {
    public static final Object COMPANION = ComposeNodes.INSTANCE;
}
