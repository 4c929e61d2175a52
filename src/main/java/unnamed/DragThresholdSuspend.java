/*
 * Handles the end of a drag using the captured offset: it may notify a stored mapper and may play
 * one of two haptic effects. When a focused host is stored, it is wrapped and emitted to the
 * progress controller, and finally offset and velocity are zeroed.
 */
package unnamed;

public final class DragThresholdSuspend extends SuspendLambda implements Function3 {
    public final FloatAnimatable velocityState;
    public final boolean attached;
    public final Haptics haptics;
    public final FloatAnimatable offsetState;
    public final MutableBooleanState scrollerRef;
    public final MutableBooleanState flagState;
    public final MutableBooleanState focusRef;
    public final ProgressController scope;

    public DragThresholdSuspend(boolean attached, Haptics hapticsFeedback, FloatAnimatable offset, MutableBooleanState scroller, MutableBooleanState flag, MutableBooleanState focus, ProgressController progressController, FloatAnimatable velocity, ContinuationCallback completion) {
        super(3, completion);
        this.attached = attached;
        this.haptics = hapticsFeedback;
        this.offsetState = offset;
        this.scrollerRef = scroller;
        this.flagState = flag;
        this.focusRef = focus;
        this.scope = progressController;
        this.velocityState = velocity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object velocityArg, Object completionArg) {
        ((Number) velocityArg).floatValue();
        // Each call builds a fresh instance with the same captured states and the new completion,
        // then runs its body at once.
        return new DragThresholdSuspend(this.attached, this.haptics, this.offsetState, this.scrollerRef, this.flagState, this.focusRef, this.scope, this.velocityState, (ContinuationCallback) completionArg).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        KotlinHelpers.checkResult(obj);
        FloatAnimatable offset = this.offsetState;
        // An offset beyond 10.5 in either direction calls the mapper with the inverse of attached;
        // for example, -12 with attached true passes false.
        if (Math.abs(offset.getFloat()) > 10.5f) {
            MutableBooleanState scroller = this.scrollerRef;
            FloatMapper mapper = (FloatMapper) scroller.getValue();
            if (mapper != null) {
                mapper.invoke(!this.attached);
            }
        }
        // Haptic feedback depends on which side of the threshold the drag ended
        if (!((Boolean) this.flagState.getValue()).booleanValue() && Math.abs(offset.getFloat()) >= 1.0f) {
            // Effect 22 fires for attached at -11 or below, or for not attached at 10 or below;
            // for example, attached at -15 or not attached at 5 both give 22.
            if (this.attached && offset.getFloat() <= -11.0f || !this.attached && offset.getFloat() <= 10.0f) {
                ((PlatformHaptics) this.haptics).perform(22);
            } else {
                // Otherwise effect 21 fires for attached at -10 or above, or for not attached at
                // 11 or above; an attached offset of -10.5 matches neither and plays nothing.
                if (this.attached && offset.getFloat() >= -10.0f || !this.attached && offset.getFloat() >= 11.0f) {
                    ((PlatformHaptics) this.haptics).perform(21);
                }
            }
        }
        EmptyHost start = (EmptyHost) this.focusRef.getValue();
        if (start != null) {
            ProviderWrapper wrapper = new ProviderWrapper(start);
            this.scope.emit(wrapper);
        }
        // The reset comes last, so every check above sees the drag's final offset.
        offset.setFloat(0.0f);
        this.velocityState.setFloat(0.0f);
        return UnitValue.INSTANCE;
    }
}
