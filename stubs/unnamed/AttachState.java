// Stand-in for Compose node attach-state enum.
package unnamed;

public enum AttachState {
    Attached, Detached;
}
