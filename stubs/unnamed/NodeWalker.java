// Stand-in for Compose traverseAncestors/visit helper.
package unnamed;

public class NodeWalker {
}
