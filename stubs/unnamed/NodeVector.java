// Stand-in for Compose MutableVector<Modifier.Node>.
package unnamed;

public class NodeVector {
}
