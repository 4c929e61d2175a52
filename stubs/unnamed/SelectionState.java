// Stand-in for Compose text field selection/state.
package unnamed;

public class SelectionState {
    public long b;
}
