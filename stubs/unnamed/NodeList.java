// Stand-in for Compose MutableVector of LayoutNode children.
package unnamed;

public class NodeList {
}
