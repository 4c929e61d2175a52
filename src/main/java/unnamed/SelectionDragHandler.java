/*
 * Turns a press and drag on a text field into a selection through a SelectionManager. onDragStart
 * claims the SelectionEnd handle. It then either selects at a touch inside the text or collapses
 * the cursor to the nearest offset outside it, and records the drag origin. onDrag adds up
 * movement and recomputes the selection. onStop and onCancel both run finishSelection, which
 * releases the handle, chooses cursor or selection mode and sets handle visibility. The dragging,
 * lastOffset and adjustment fields carry state between these calls, and state.anchorRange is set
 * at start and cleared at finish.
 */
package unnamed;

public final class SelectionDragHandler implements DragObserver {
    /**
     * Set true when a drag starts inside the text. It turns false when the start lands outside the
     * text or when a computed range differs from the anchor. If it is still true at finish, the
     * anchor is applied again.
     */
    public boolean dragging;
    /**
     * The last range computed in this gesture, or null before any range is computed.
     * finishSelection prefers it over the field's current selection.
     */
    public RangeBox lastOffset;
    /**
     * The adjustment used for drags that start in the text. It comes from onDragStart's argument
     * and is reset to none at finish.
     */
    public AdjustmentMode adjustment;
    public SelectionManager state;

    @Override
    public final void onDragStart(final long touchPoint, final AdjustmentMode fallbackAdjustment) {
        final SelectionManager state = this.state;
        final MutableValue previousHandle = state.draggingHandle;
        // A gesture starts only when selection is allowed and no handle is already being dragged,
        // so a second start during a drag is ignored.
        if (state.canSelect() && (DragHandle) previousHandle.getValue() == null) {
            previousHandle.setValue(DragHandle.SelectionEnd);
            state.previousOffset = -1;
            this.lastOffset = null;
            this.dragging = true;
            this.adjustment = fallbackAdjustment;
            state.focus();

            final TextState layoutComponent = state.textState;
            TextLayout multiParagraph;
            // hit test: did the touchPoint land inside the text?
            if (layoutComponent != null && (multiParagraph = layoutComponent.layout()) != null && multiParagraph.contains(touchPoint)) {
                // Empty text returns here, before any selection is made and before the drag origin
                // is recorded.
                if (state.currentValue().text.content.length() == 0) {
                    return;
                }
                state.setHandlesShown(false);
                // The selection is computed from a copy of the current value whose range is zero.
                final TextValue base = TextValue.copy(state.currentValue(), null, RangeBox.ZERO, 5);
                final AdjustmentMode auto = this.adjustment;
                final SelectionFlags metadata = new SelectionFlags();
                metadata.mode = 0;
                final long extended = SelectionManager.updateSelection(state, base, touchPoint, true, false, auto, true, metadata);
                // This range becomes the anchor that onDrag extends from and that finishSelection
                // may apply again.
                state.anchorRange = RangeBox.of(extended);
                this.lastOffset = RangeBox.of(extended);
            } else {
                final TextState overlay = state.textState;
                if (overlay != null) {
                    final TextLayout layout = overlay.layout();
                    if (layout != null) {
                        // Outside the text, the cursor collapses to the nearest offset; for
                        // example, nearest 7 gives the range (7,7).
                        final int nearest = layout.offsetAt(touchPoint, true);
                        state.offsetTracker.record(nearest);
                        final TextValue collapsed = SelectionManager.createValue(state.currentValue().text, TextRanges.of(nearest, nearest));
                        state.setHandlesShown(false);
                        final Haptics announcer = state.haptics;
                        // Haptic feedback fires only when a haptics object is present.
                        if (announcer != null) {
                            ((ViewHaptics) announcer).perform(0);
                        }
                        // The collapsed value goes to the value-change callback, and
                        // previousSelection records its range.
                        state.onValueChange.test(collapsed);
                        state.previousSelection = RangeBox.of(collapsed.selection);
                    }
                }
                this.dragging = false;
            }
            state.setHandleMode(HandleMode.None);
            // Stores the origin and resets the distance, so onDrag can rebuild the current point
            // as origin plus the summed deltas.
            state.dragBeginPosition = touchPoint;
            final PointBox initial = PointBox.of(touchPoint);
            state.currentDragPosition.setValue(initial);
            state.dragTotalDistance = 0L;
        }
    }

    @Override
    public final void onStop() {
        this.finishSelection();
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onDrag(long newPosition) {
        SelectionManager state = this.state;
        if (state.canSelect() && state.currentValue().text.content.length() != 0) {
            // Each call adds its delta to the running total, and the drag position is the origin
            // plus that total.
            state.dragTotalDistance = PointBox.plus(state.dragTotalDistance, newPosition);
            TextState layoutComponent = state.textState;
            if (layoutComponent != null) {
                TextLayout multiParagraph = layoutComponent.layout();
                if (multiParagraph != null) {
                    PointBox position = PointBox.of(PointBox.plus(state.dragBeginPosition, state.dragTotalDistance));
                    state.currentDragPosition.setValue(position);
                    long selectionResult;
                    computeRange: {
                        // This branch runs with no anchor (the start was outside the text) and a
                        // drag point that is also outside the text. Both end offsets go to the
                        // tracker. The adjustment is none when the two offsets match, and word
                        // otherwise.
                        if (state.anchorRange == null) {
                            PointBox dragPoint = state.currentDragPoint();
                            if (!multiParagraph.contains(dragPoint.packed)) {
                                OffsetTracker tracker = state.offsetTracker;
                                int startOffset = multiParagraph.offsetAt(state.dragBeginPosition, true);
                                tracker.record(startOffset);
                                OffsetTracker endTracker = state.offsetTracker;
                                PointBox endPoint = state.currentDragPoint();
                                int endOffset = multiParagraph.offsetAt(endPoint.packed, true);
                                endTracker.record(endOffset);
                                AdjustmentMode mode = startOffset == endOffset ? Defaults.adjustmentNone : Defaults.adjustmentWord;
                                TextValue value = state.currentValue();
                                PointBox current = state.currentDragPoint();
                                long currentPosition = current.packed;
                                SelectionFlags flags = new SelectionFlags();
                                flags.mode = 9;
                                selectionResult = SelectionManager.updateSelection(state, value, currentPosition, false, false, mode, true, flags);
                                break computeRange;
                            }
                        }
                        RangeBox anchor = state.anchorRange;
                        // With an anchor, the start is the high 32 bits of its packed value; for
                        // example, (5L << 32) | 9 gives 5. Without one, the start is the offset
                        // under the drag origin.
                        int startOffset = anchor != null ? (int) (anchor.packed >> 32) : multiParagraph.offsetAt(state.dragBeginPosition, false);
                        PointBox dragPoint = state.currentDragPoint();
                        int endOffset = multiParagraph.offsetAt(dragPoint.packed, false);
                        // Without an anchor, a drag that has not left the start offset returns at
                        // once and also skips the toolbar update.
                        if (state.anchorRange == null && startOffset == endOffset) {
                            return;
                        }
                        TextValue value = state.currentValue();
                        PointBox current = state.currentDragPoint();
                        long currentPosition = current.packed;
                        AdjustmentMode mode = this.adjustment;
                        SelectionFlags flags = new SelectionFlags();
                        flags.mode = 9;
                        selectionResult = SelectionManager.updateSelection(state, value, currentPosition, false, false, mode, true, flags);
                    }
                    // Kept so finishSelection can tell a collapsed result from a range.
                    this.lastOffset = RangeBox.of(selectionResult);
                    // Once a result differs from the anchor, the anchor is no longer applied again
                    // at finish.
                    if (!RangeBox.matches(selectionResult, state.anchorRange)) {
                        this.dragging = false;
                    }
                }
            }
            // Runs for every drag that gets this far, even when no layout is available.
            state.updateFloatingToolbar(false);
        }
    }

    public final void finishSelection() {
        SelectionManager state = this.state;

        // Releasing the handle lets the next onDragStart begin a new gesture.
        state.draggingHandle.setValue(null);

        state.currentDragPosition.setValue(null);

        this.adjustment = Defaults.adjustmentNone;

        state.updateFloatingToolbar(true);

        RangeBox offset = this.lastOffset;

        // Whether the selection is collapsed comes from the last computed range, or from the
        // field's selection if none was computed.
        boolean selectionCollapsed = RangeBox.isCollapsed(offset != null ? offset.packed : state.currentValue().selection);

        // Collapsed means cursor mode, where only the cursor handle can show. Otherwise each
        // selection handle may show, subject to isHandleVisible.
        state.setHandleMode(selectionCollapsed
                ? HandleMode.Cursor
                : HandleMode.Selection);

        TextState component = state.textState;

        if (component != null) {
            component.startHandleVisible.setValue(
                    !selectionCollapsed && SelectionUtils.isHandleVisible(state, true)
            );
        }

        component = state.textState;

        if (component != null) {
            component.endHandleVisible.setValue(
                    !selectionCollapsed && SelectionUtils.isHandleVisible(state, false)
            );
        }

        component = state.textState;

        if (component != null) {
            component.cursorHandleVisible.setValue(
                    selectionCollapsed && SelectionUtils.isHandleVisible(state, true)
            );
        }

        // The anchor is applied again only if no drag moved the selection away from it.
        if (this.dragging) {
            SelectionManager.applyAnchor(state, state.anchorRange);
        }

        // Clearing the anchor means the next gesture starts without one.
        state.anchorRange = null;
    }

    @Override
    public final void onCancel() {
        this.finishSelection();
    }
}
