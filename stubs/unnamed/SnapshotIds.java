// Stand-in for Compose SnapshotIdSet.
package unnamed;

public class SnapshotIds {
}
