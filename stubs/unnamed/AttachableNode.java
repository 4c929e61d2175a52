// Stand-in for Compose Modifier.Node (isAttached, owner) (renamed AttachableNode).
package unnamed;

public abstract class AttachableNode {
    public boolean isAttached() { return false; }
    public ComposeHostView owner;
}
