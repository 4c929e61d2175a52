// Stand-in for Compose node (isAttached).
package unnamed;

public class StateNode {
    public boolean isAttached() { return false; }
}
