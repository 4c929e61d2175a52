// Stand-in for Compose Modifier.Node.
package unnamed;

public class ContentNode extends UiNode {
    public NodeKey key;
    public Object first;
    public Object second;
    public Object third;
    public Object layerState;
    public Object rect;
    public boolean isAttached;
}
