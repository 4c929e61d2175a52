// Stand-in for Compose node handle impl.
package unnamed;

public class NodeHandleImpl {
}
