// Stand-in for Compose node key.
package unnamed;

public class NodeKey {
}
