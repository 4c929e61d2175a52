// Stand-in for Compose node handle implementation.
package unnamed;

public class NodeHandleImpl extends NodeHandle {
    public final LayoutWrapper wrapper;

    public NodeHandleImpl(LayoutWrapper wrapper) { this.wrapper = wrapper; }
    public int calculateAlignmentLine(AlignmentLine line) { return Integer.MIN_VALUE; }
}
