// Stand-in for library helper (renamed AttachState).
package unnamed;

public enum AttachState {
    Attached, Detached;
}
