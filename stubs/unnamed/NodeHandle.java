// Stand-in for Compose node handle.
package unnamed;

public class NodeHandle {
}
