/*
 * Places a context menu from an anchor kept in observable state, mapping the anchor-local offset
 * into window space and then into the caller's coordinates.
 */
package unnamed;

public final class ContextMenuPosition implements AnchorPositioner {
    public long offset;
    public ObservableStateHolder anchorHolder;

    @Override
    public final long position(Coordinates coordinates) {
        // The anchor is read from the holder's state on every call, so the position follows its
        // latest placement.
        Coordinates anchor = (Coordinates) this.anchorHolder.valueState.getValue();
        if (anchor == null) {
            Diagnostics.report("Tried to open context menu before the anchor was placed.");
            ErrorReporter.fail();
            return 0L;
        }
        // A detached anchor yields zero without any window conversion.
        if (!anchor.isAttached()) {
            return 0L;
        }
        return coordinates.windowToLocal(anchor.localToWindow(this.offset));
    }

    @Override
    public final FloatRect bounds(Coordinates coordinates) {
        return RecoveryRecords.rectOf(position(coordinates), 0L);
    }

    @Override
    public final PositionerState positionerState() {
        return RecoveryRecords.stateOf(this.anchorHolder);
    }
}
