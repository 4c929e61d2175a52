/*
 * Keeps a scroll offset that follows a target rectangle. update stores the maximum offset (content
 * size minus container size). When the target's top-left corner moves, it shifts the offset just
 * enough to bring the target's leading or trailing edge into the container, then clamps the offset
 * to the range 0 to max. The orientation chooses whether vertical or horizontal edges are used,
 * and the container size is also written to an int state.
 */
package unnamed;

public final class ScrollState {
    public static final TabStateHolder Saver = ConfigAckHelper.saver(new SaveLambda(23), new RestoreLambda(23));
    public final FloatAnimatable offsetAnimatable;
    public final FloatAnimatable sizeAnimatable;
    public final TriggerStateHolder visibleIndex;
    public FloatRect lastVisibleRange;
    public long lastTimestamp;
    public final MutableValue orientation;

    public ScrollState(ScrollOrientation orientation, float initialOffset) {
        this.offsetAnimatable = new FloatAnimatable(initialOffset);
        this.sizeAnimatable = new FloatAnimatable(0f);
        this.visibleIndex = new TriggerStateHolder(0);
        this.lastVisibleRange = FloatRect.ZERO;
        this.lastTimestamp = TextRange.Zero;
        this.orientation = new MutableValue(orientation, UiConstants.structuralPolicy);
    }

    public final void update(ScrollOrientation orientation, FloatRect intersection, int containerSize, int contentSize) {
        float maxOffset = (float) (contentSize - containerSize);
        this.sizeAnimatable.setFloatValue(maxOffset);

        float left = intersection.left;
        float top = intersection.top;
        FloatRect current = this.lastVisibleRange;
        float oldOffset = this.offsetAnimatable.getFloatValue();

        // Only a move of the target's top-left corner triggers a shift. A target that only changes
        // size leaves the offset alone, apart from the clamp below.
        if (left != current.left || top != current.top) {
            float startTarget, endTarget;

            if (orientation == ScrollOrientation.Vertical) {
                startTarget = top;
                endTarget = intersection.bottom;
            } else {
                startTarget = left;
                endTarget = intersection.right;
            }

            float width = endTarget - startTarget;
            float offsetTarget = 0f;

            // Example: offset 100, container 300, vertical target 350..450. Since 450 > 400, the
            // offset moves by 50 to 150, which lines the target's end up with the container's end.
            if (endTarget > oldOffset + containerSize || (startTarget < oldOffset && width > containerSize)) {
                offsetTarget = endTarget - (oldOffset + containerSize);
            } else if (startTarget < oldOffset && width <= containerSize) {
                offsetTarget = startTarget - oldOffset;
            }

            this.offsetAnimatable.setFloatValue(this.offsetAnimatable.getFloatValue() + offsetTarget);
            this.lastVisibleRange = intersection;
        }

        // 防止越界 (Coerce to valid range)
        this.offsetAnimatable.setFloatValue(ConfigAckHelper.coerceIn(this.offsetAnimatable.getFloatValue(), 0f, maxOffset));

        // The int state gets the container size, not an item index.
        this.visibleIndex.setIntValue(containerSize);
    }
}
