// Stand-in for Compose modifier-node local/field access helpers.
package unnamed;

public class NodeAccess {
}
