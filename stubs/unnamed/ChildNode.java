// Stand-in for Compose DelegatableNode (indication node) (renamed ChildNode).
package unnamed;

public abstract class ChildNode {
}
