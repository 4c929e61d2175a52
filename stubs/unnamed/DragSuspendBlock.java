// Stand-in for Compose drag suspend lambda.
package unnamed;

public class DragSuspendBlock {
    public DragSuspendBlock(SwipeState p0, DragScope p1, RecordKey p2, Object p3, int p4) {}
}
