// Stand-in for Compose LayoutNode / Modifier.Node.
package unnamed;

public abstract class UiNode {
}
