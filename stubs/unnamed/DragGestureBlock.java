// Stand-in for Compose drag-gesture suspend lambda.
package unnamed;

public class DragGestureBlock {
    public DragGestureBlock(ScopeProvider p0, MutableBooleanState p1, ProgressController p2, Object p3) {}
}
