// Stand-in for Compose MutableVector<Modifier.Node> (the same vector as ObjectVector).
package unnamed;

public class NodeVector extends ObjectVector {
    public NodeVector(Object[] array) { super(array); }
}
