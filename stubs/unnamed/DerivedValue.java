// Stand-in for Compose DerivedSnapshotState.
package unnamed;

public class DerivedValue {
}
