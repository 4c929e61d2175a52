// Stand-in for Compose MeasurePassDelegate (plain: remeasure does no layout).
package unnamed;

public class MeasurePass {
    public LayoutDelegate layoutDelegate;
    public LayoutDelegate state;
    public AlignmentState alignment;
    public AlignmentState alignmentState;
    public UsageKind usage;
    public UsageKind measuredByParent;
    public FloatMapper layerBlock;
    public Coordinator innerCoordinator;
    public IntrinsicMeasureScope scope;
    public long constraints;
    public long lastPosition;
    public float lastZIndex;
    public int width;
    public int placeOrder;
    public int previousPlaceOrder;
    public boolean isPlaced;
    public boolean placed;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;

    public Coordinator getInnerCoordinator() {
        return innerCoordinator;
    }

    public IntrinsicMeasureScope getScope() {
        return scope;
    }

    public void remeasure() {
    }

    /**
     * Unlike Compose, only this flag changes; the children are not marked as not placed.
     */
    public void markNotPlaced() {
        isPlaced = false;
    }

    public void onNodePlaced() {
        isPlaced = true;
    }
}
