// Stand-in for Compose LayoutNode.
package unnamed;

public class UiLayoutNode {
}
