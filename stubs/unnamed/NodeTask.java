// Stand-in for Compose node lambda (observeReads block of a text node).
package unnamed;

public class NodeTask implements Action {
    public final int kind;
    public StyledSizeNode node;

    public NodeTask(int kind) { this.kind = kind; }
    public Object invoke() { return UnitValue.INSTANCE; }
}
