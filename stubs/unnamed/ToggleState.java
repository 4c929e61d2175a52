// Stand-in for Compose ToggleableState.
package unnamed;

public enum ToggleState {
    Off, On;
}
