// Stand-in for Compose node handle (LookaheadDelegate).
package unnamed;

public class NodeHandle {
}
