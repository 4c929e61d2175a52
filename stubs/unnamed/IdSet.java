// Stand-in for Compose snapshot SnapshotIdSet.
package unnamed;

public class IdSet {
    public static final IdSet EMPTY = new IdSet();
}
