// Stand-in for Compose ToggleableState (On/Off).
package unnamed;

public enum SwitchState {
    On, Off;
}
