// Stand-in for Compose State (derived) (renamed ComputedState).
package unnamed;

public interface ComputedState {
    Object getValue();
}
