// Stand-in for Compose Modifier.Node (tap/click action node).
package unnamed;

public class ActionNode extends Node {
    public ActionNode(TapNodeBuilder p0, FloatMapper p1) {}
    public Object action;
    public void invalidate() {}
}
