// Stand-in for Compose Modifier.Node / DelegatingNode.
package unnamed;

public abstract class NodeBase {
}
