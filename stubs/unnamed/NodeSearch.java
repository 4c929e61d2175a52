// Stand-in for Compose node search helper.
package unnamed;

public class NodeSearch {
    public static Object find(Object node, boolean mergeDescendants) { return null; }
}
