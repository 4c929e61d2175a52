/*
 * Holds two callbacks behind one FloatMapper, chosen by kind. Kind 0 uses a drag event and an
 * angle to decide whether a drag latches into the active state, and any other kind drives a zoom
 * animation from frame timestamps. Both branches read the float in scale and cast the shared state
 * object to the type they expect. The caller must therefore set state to a DragState or a
 * ZoomState to match kind before invoke runs.
 */
package unnamed;

public final class GestureLambda implements FloatMapper
{
    public float scale;
    public Object state;
    public final int kind;

    public GestureLambda(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj)
    {
        switch (this.kind) {
            case 0: {
                // With a horizontal axis the event is in range when angle is at most 30; with any
                // other axis angle must lie above 30 and at most 90. A null axis is never in
                // range. For example, 45 is in range on a non-horizontal axis but not on a
                // horizontal one.
                final float angle = this.scale;
                final DragState dragState = (DragState)this.state;
                final DragEvent dragEvent = (DragEvent)obj;
                final boolean waiting = ObjectUtils.areEqual(dragEvent.getPhase(), "waiting");
                boolean inRange;

                if (dragEvent.getAxis() != null) {
                    final Axis axis = dragEvent.getAxis();
                    axis.getClass();
                    final AxisCompanion companion = AxisCompanionKt.DEFAULT;
                    if (axis == Axis.Horizontal) {
                        // If orientation is horizontal:
                        if (angle <= 30.0f) {
                            inRange = true;
                        }
                        else {
                            inRange = false;
                        }
                    }
                    else if (angle > 30.0f && angle <= 90.0f) {
                        inRange = true;
                    }
                    else {
                        inRange = false;
                    }
                }
                else {
                    inRange = false;
                }
                boolean active;
                // Once dragState.active is true this branch keeps it true. It only turns on when
                // the phase is "waiting" and the angle is in range, and the negation of the
                // resulting flag is returned.
                if (dragState.active) {
                    active = true;
                }
                else {
                    if (!(waiting & inRange)) {
                        active = false;
                    }
                    else {
                        active = true;
                    }
                }
                dragState.active = active;
                return !active;
            }

            default: {
                final ZoomState zoomState = (ZoomState)this.state;
                final float durationScale = this.scale;
                final long frameTime = (Long)obj;
                final boolean settled = zoomState.isSettled();
                final LongAnchor anchor = zoomState.anchor;
                // While the zoom is not settled, the first frame that finds the anchor still at
                // the Long.MIN_VALUE sentinel records its own time as the anchor and sets the
                // settled holder's state to true.
                if (!settled) {
                    // If zoom state isn't "settled":
                    if (anchor.getValue() == Long.MIN_VALUE) {
                        anchor.setValue(frameTime);
                        zoomState.settledHolder.state.setValue(Boolean.TRUE);
                    }
                    // Elapsed time is divided by durationScale and rounded. For example, frame
                    // time 1000 with anchor 400 and scale 2 gives 300. A scale of 0 keeps the raw
                    // difference and tells animateTo so through its second argument.
                    long playTime = frameTime - anchor.getValue();
                    if (durationScale != 0.0f) {
                        final double scaled = (double) playTime / durationScale;
                        // The difference is a finite long, so NaN can only come from a NaN scale.
                        // In that case the error is reported and null is returned instead of the
                        // unit value.
                        if (Double.isNaN(scaled)) {
                            ErrorReporter.throwIllegalArgument("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(scaled);
                    }
                    // Without a fling the offset is set to the play time before animateTo runs.
                    if (zoomState.fling == null) {
                        // If fling == null:
                        zoomState.offset.setValue(playTime);
                    }
                    zoomState.animateTo(playTime, durationScale == 0.0f);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
