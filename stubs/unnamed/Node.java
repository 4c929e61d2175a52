// Stand-in for Compose Modifier.Node as its tail and sink nodes extend it.
package unnamed;

public abstract class Node extends NodeBase {
}
