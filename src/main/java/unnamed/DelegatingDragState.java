/*
 * Swipe state whose scroll-bound answers come from two computed states of its own, while scroll
 * progress, scroll blocks and raw deltas go to the wrapped delegate, so the reported bounds can
 * differ from the delegate's.
 */
package unnamed;

public final class DelegatingDragState implements SwipeInterface {
    public SwipeInterface delegate;
    public ComputedState canScrollBackwardState;
    public ComputedState canScrollForwardState;

    /**
     * canScrollForward reads canScrollForwardState and canScrollBackward reads
     * canScrollBackwardState. Everything else passes through to the delegate.
     */
    @Override
    public final boolean canScrollForward() {
        // The computed value must be a non-null Boolean; otherwise the cast or the unboxing
        // throws.
        return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(DragScope dragScope, RecordKey block, ContinuationFrame completion) {
        return this.delegate.scroll(dragScope, block, completion);
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }
}
