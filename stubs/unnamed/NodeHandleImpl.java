// Stand-in for Compose node handle implementation.
package unnamed;

public class NodeHandleImpl extends NodeHandle {
    public NodeHandleImpl(LayoutWrapper wrapper) {}
    public int calculateAlignmentLine(AlignmentLine line) { return Integer.MIN_VALUE; }
}
