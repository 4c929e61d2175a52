// Stand-in for Compose ui ComposeUiNode companion (renamed ComposeUiNodes).
package unnamed;

public class ComposeUiNodes {
    public static Object COMPANION;
}
