// Stand-in for a Compose/Kotlin library helper (SnapshotGlobals).
package unnamed;

public class SnapshotGlobals {
}
