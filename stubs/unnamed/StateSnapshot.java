// Stand-in for Compose Snapshot base.
package unnamed;

public abstract class StateSnapshot {
}
