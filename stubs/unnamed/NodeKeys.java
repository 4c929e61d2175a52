// Stand-in for Compose modifier-node local keys.
package unnamed;

public class NodeKeys {
    public static final Object CONSTRAINTS = new Object();
}
