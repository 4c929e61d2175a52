// Stand-in for Compose context-menu positioner state.
package unnamed;

public class PositionerState {
}
