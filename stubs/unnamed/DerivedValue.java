// Stand-in for Compose DerivedSnapshotState (renamed DerivedValue).
package unnamed;

public class DerivedValue {
}
