// Stand-in for Compose modifier-node local keys.
package unnamed;

public class NodeKeys {
}
