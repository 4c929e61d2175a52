// Stand-in for Compose ScrollableState.
package unnamed;

public interface SwipeInterface {
    default boolean isScrollInProgress() {
        return false;
    }

    default float dispatchRawDelta(float delta) {
        return 0f;
    }

    default Object scroll(DragScope scope, RecordKey block, ContinuationFrame completion) {
        return null;
    }

    /**
     * Both default to false here, while Compose's ScrollableState defaults them to true.
     */
    default boolean canScrollForward() {
        return false;
    }

    default boolean canScrollBackward() {
        return false;
    }

    default boolean isOpen() {
        return false;
    }

    default Object drag(DragScope scope, RecordKey key, Continuation completion) {
        return null;
    }

    default float mapFloat(float value) {
        return value;
    }
}
