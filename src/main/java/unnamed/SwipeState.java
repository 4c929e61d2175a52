/*
 * Holds swipe state values and hands dragging and position mapping to helpers.
 */
package unnamed;

/** Swipe drag state. */
public final class SwipeState
        implements SwipeInterface {

    public MutableValue closedState;

    public MotionSpec motionSpec;

    public FloatMapper positionMapping;

    public MutableValue openState;

    public MutableValue pendingState;

    public DragOwner dragOwner;

    @Override
    public final boolean isOpen() {
        return ((Boolean) this.openState.getValue()).booleanValue();
    }

    @Override
    public final Object drag(DragScope dragScope,
                               RecordKey appRowKey, Continuation complex) {
        Object result = ObjectUtils
                .withContext(new DragSuspendBlock(this, dragScope,
                        appRowKey, null, 6), complex);
        // The block's own value is discarded: the caller gets the suspended marker while the block
        // is pending, otherwise Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED
                ? result : UnitValue.INSTANCE;
    }

    @Override
    public final float mapFloat(float coeff) {
        // Passes the float through positionMapping and unboxes the Number it returns.
        return ((Number) this.positionMapping.invoke(coeff)).floatValue();
    }
}
