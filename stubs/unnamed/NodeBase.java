// Stand-in for Compose Modifier.Node.
package unnamed;

public abstract class NodeBase {
    public void onAttach() {}
    public void onDetach() {}
    public void onContextChanged() {}
    public void invalidateLayout() {}
    public boolean isLookahead() { return false; }
}
