// Stand-in for Compose Modifier.Node kind traversal.
package unnamed;

public class KindNode {
}
