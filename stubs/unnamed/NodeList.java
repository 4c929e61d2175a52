// Stand-in for Compose MutableVector of LayoutNode children (the same vector as ObjectVector).
package unnamed;

public class NodeList extends ObjectVector {
}
