// Stand-in for Compose TextFieldSelectionManager.
package unnamed;

public class SelectionManager {
    public MutableValue draggingHandle;
    public boolean canSelect() { return false; }
    public Object previousOffset;
    public void focus() { }
    public TextState textState;
    public TextValue currentValue() { return null; }
    public void setHandlesShown(boolean p0) { }
    public RangeBox anchorRange;
    public OffsetTracker offsetTracker;
    public Haptics haptics;
    public java.util.function.Predicate onValueChange;
    public Object previousSelection;
    public long dragBeginPosition;
    public MutableValue currentDragPosition;
    public long dragTotalDistance;
    public PointBox currentDragPoint() { return null; }
    public void updateFloatingToolbar(boolean p0) { }
    public void setHandleMode(HandleMode p0) { }
    /**
     * Always 0, a collapsed range at offset 0, while Compose's version computes the adjusted
     * selection.
     */
    public static long updateSelection(SelectionManager p0, TextValue p1, long p2, boolean p3, boolean p4, AdjustmentMode p5, boolean p6, SelectionFlags p7) { return 0L; }
    public static void applyAnchor(SelectionManager p0, Object p1) { }
    public static TextValue createValue(Object p0, Object p1) { return null; }
}
