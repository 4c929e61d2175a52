// Stand-in for Compose State/MutableState (renamed ComposeState).
package unnamed;

public interface ComposeState {
    Object getValue();
}
