// Stand-in for Compose LayoutNode.LayoutState.
package unnamed;

public enum NodeState {
}
