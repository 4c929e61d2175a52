// Stand-in for Compose State (derived).
package unnamed;

public interface ComputedState {
    Object getValue();
}
