// Stand-in for Compose State/MutableState.
package unnamed;

public interface ComposeState {
    Object getValue();
}
