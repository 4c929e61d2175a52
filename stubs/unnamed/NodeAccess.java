// Stand-in for Compose modifier-node local/field access helpers.
package unnamed;

public class NodeAccess {
    public static Object unwrap(Object node) { return node; }
    public static Object get(Object node, Object key) { return null; }
}
