// Stand-in for Compose Modifier.Node.
package unnamed;

public abstract class NodeBase {
    public void onAttach() {}
    public void onDetach() {}
}
