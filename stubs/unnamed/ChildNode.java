// Stand-in for Compose DelegatableNode (indication node).
package unnamed;

public abstract class ChildNode {
}
