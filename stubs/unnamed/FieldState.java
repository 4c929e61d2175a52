// Stand-in for Compose text field state.
package unnamed;

public class FieldState {
}
