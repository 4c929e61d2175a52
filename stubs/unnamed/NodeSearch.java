// Stand-in for Compose node search helper.
package unnamed;

public class NodeSearch {
}
