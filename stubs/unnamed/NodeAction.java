// Stand-in for Compose node lambda (derived layer state of a content node).
package unnamed;

public class NodeAction implements Action {
    public ContentNode node;

    public NodeAction(int kind) {}
    public Object invoke() { return null; }
}
