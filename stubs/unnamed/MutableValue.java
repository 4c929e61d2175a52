// Stand-in for Compose SnapshotMutableStateImpl.
package unnamed;

public class MutableValue {
}
