// Stand-in for Compose text input state value.
package unnamed;

public class StateEntry {
}
