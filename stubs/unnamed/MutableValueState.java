// Stand-in for Compose MutableState.
package unnamed;

public interface MutableValueState {
}
