/*
 * Answers selection queries for one selectable text, whose id is the offset field, by matching it
 * against a boundary's selectableId. rightHandle supplies the current TextLayout, and leftHandle
 * supplies a layout source that must be attached before any handle position is computed. getBounds
 * spans the whole text. getOffset positions the matching boundary's handle after clamping its
 * offset to findLineIndex. findLineIndex caches, under the shared lock, the end of the last
 * visible line for each layout.
 */
package unnamed;

public final class TextOffsetMapper {
    public long offset;
    public HandleState leftHandle;
    public HandleState rightHandle;
    public HandleState dragHandle;
    public TextOffsetMapper lock;
    public TextLayout cachedLayout;
    public int cachedLine;
    public SelectionSource layoutSource;

    public final SelectionBounds getBounds() {
        long j = this.offset;
        TextLayout textLayout = (TextLayout) rightHandle.current();
        if (textLayout == null) {
            return null;
        }
        // The bounds run from offset 0 to the text length. The direction at the end comes from the
        // last character, with the index clamped to 0 for empty text.
        int length = textLayout.layoutInput.text.text.length();
        return new SelectionBounds(new Boundary(textLayout.getDirection(0), 0, j), new Boundary(textLayout.getDirection(Math.max(length - 1, 0)), length, j), false);
    }

    public final LayoutSource currentLayout() {
        LayoutSource layoutChildPosition = (LayoutSource) leftHandle.current();
        return (layoutChildPosition == null || !layoutChildPosition.isAttached()) ? null : layoutChildPosition;
    }

    public final long getOffset(SelectionBounds bounds, boolean isStart) {
        Boundary end = bounds.end;
        Boundary start = bounds.start;
        // Only the boundary whose selectableId equals this mapper's offset gets a position, and
        // only while the layout source is attached. In every other case the fallback constant is
        // returned.
        if (((isStart && start.selectableId == this.offset) || (!isStart && end.selectableId == this.offset)) && currentLayout() != null) {
            TextLayout textLayout = (TextLayout) rightHandle.current();
            if (textLayout != null) {
                int lineIndex = findLineIndex(textLayout);
                // The boundary offset is clamped to 0 through the last visible line end, so a
                // handle never points past the visible text.
                return ComposeHelpers.getSelectionHandlePosition(textLayout, ConfigAckHelper.coerceIn(isStart ? start.offset : end.offset, 0, lineIndex), isStart, bounds.handlesCrossed);
            }
        }
        return 9205357640488583168L;
    }

    public final int findLineIndex(TextLayout layout) {
        int i;
        // The cache is rebuilt only when a different layout instance arrives, compared by
        // reference, and the lock keeps cachedLayout and cachedLine consistent with each other.
        synchronized (lock) {
            if (this.cachedLayout != layout) {
                boolean exceeded = layout.multiParagraph.didExceedMaxLines;
                int lineForOffset = 0;
                // The visible height is the low 32 bits of size. If lines were not cut off and the
                // height is below the content height, the last line starting above that height is
                // found. Otherwise the last line is used.
                if (!exceeded && (((int) (layout.size & 4294967295L)) < layout.multiParagraph.height)) {
                    lineForOffset = layout.multiParagraph.getLineForVerticalPosition(((int) (layout.size & 4294967295L)));
                    int last = layout.multiParagraph.lineCount - 1;
                    if (lineForOffset > last) {
                        lineForOffset = last;
                    }
                    // Steps back past lines whose top is at or below the visible height. For
                    // example, with height 50, a line starting at 50 is excluded, and the index
                    // never goes below 0.
                    while (lineForOffset >= 0 && layout.multiParagraph.getLineTop(lineForOffset) >= ((int) (layout.size & 4294967295L))) {
                        lineForOffset--;
                    }
                    if (lineForOffset < 0) {
                        lineForOffset = 0;
                    }
                } else {
                    lineForOffset = layout.multiParagraph.lineCount - 1;
                }

                // Caches the end offset of that line, with true passed to getLineEnd, together
                // with the layout it was computed from.
                this.cachedLine = layout.multiParagraph.getLineEnd(lineForOffset, true);
                this.cachedLayout = layout;
            }
            i = this.cachedLine;
        }
        return i;
    }

    public final AnnotatedString getText() {
        TextLayout textLayout = (TextLayout) rightHandle.current();
        if (textLayout == null) {
            // With no layout, an empty AnnotatedString is returned instead of null.
            return new AnnotatedString("");
        }
        return textLayout.layoutInput.text;
    }
}
