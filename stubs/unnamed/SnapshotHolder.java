// Stand-in for Compose snapshot global holder.
package unnamed;

public class SnapshotHolder {
    public void observeReads(AlignmentScope p0, Object p1, MultiLambda p2) { }
}
