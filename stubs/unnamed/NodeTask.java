// Stand-in for Compose node lambda (observeReads block of a text node).
package unnamed;

public class NodeTask implements Action {
    public StyledSizeNode node;

    public NodeTask(int kind) {}
    public Object invoke() { return UnitValue.INSTANCE; }
}
