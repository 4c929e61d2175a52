// Stand-in for Compose requireOwner helper.
package unnamed;

public class NodeOwners {
    public static Object requireOwner(Object node) { return null; }
}
