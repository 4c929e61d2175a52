// Stand-in for Compose LayoutNode.LayoutState (constants) and a node's ripple state holder (fields).
package unnamed;

public class NodeState {
    public static final NodeState Idle = new NodeState(), Measuring = new NodeState();
    public AttachCallback attachCallback;
    public ListenerSlot slotOne, slotTwo, slotThree;
    public float attached, visible, width, height;

    public void activeChanged(float v) { visible = v; }
    public void setAttached(float v) { attached = v; }
}
