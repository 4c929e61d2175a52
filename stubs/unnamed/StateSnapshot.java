// Stand-in for Compose Snapshot base.
package unnamed;

public abstract class StateSnapshot {
    public void nestedActivated() { }
    public boolean getId() { return false; }
    public void nestedDeactivated() { }
}
