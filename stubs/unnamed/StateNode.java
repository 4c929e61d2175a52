// Stand-in for Compose node (isAttached).
package unnamed;

public class StateNode {
    public Object isAttached() { return null; }
}
