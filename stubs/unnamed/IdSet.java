// Stand-in for Compose snapshot SnapshotIdSet.
package unnamed;

public class IdSet {
}
