// Stand-in for Compose requireOwner helper.
package unnamed;

public class NodeUtils {
    public static Object requireOwner(Object node) { return null; }
}
