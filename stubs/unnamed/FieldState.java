// Stand-in for Compose text field state (renamed FieldState).
package unnamed;

public class FieldState {
}
