// Stand-in for Compose traverseAncestors helper.
package unnamed;

public class NodeWalker {
    public static void walk(Object node, Object visitor) {}
}
