// Stand-in for Compose node attach-state enum (renamed AttachState).
package unnamed;

public enum AttachState {
    Attached, Detached;
}
