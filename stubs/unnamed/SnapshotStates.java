// Stand-in for a Compose/Kotlin library helper (SnapshotStates).
package unnamed;

public class SnapshotStates {
}
