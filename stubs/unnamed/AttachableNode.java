// Stand-in for Compose Modifier.Node (isAttached, owner).
package unnamed;

public abstract class AttachableNode {
    public boolean isAttached() { return false; }
    public ComposeHostView owner;
}
