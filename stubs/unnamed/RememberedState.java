// Stand-in for Compose text cursor blink state.
package unnamed;

public class RememberedState {
}
