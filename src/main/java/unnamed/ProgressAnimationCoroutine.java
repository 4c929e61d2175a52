/*
 * Resets a progress UI. A new EmptyHost is attached to the controller and published as the
 * content, the view is shown, busy is cleared and progress goes to zero. invoke builds a fresh
 * copy bound to the given continuation and runs it at once.
 */
package unnamed;

/** Suspend lambda that attaches a fresh host and resets the progress state. */
public final class ProgressAnimationCoroutine extends SuspendLambda
        implements Function3 {

    public final MutableBooleanState contentState;
    public final MutableBooleanState visibleState;
    public final MutableBooleanState busyState;
    public final FloatAnimatable progressAnimator;
    public final ProgressController controller;

    public ProgressAnimationCoroutine(ProgressController controller,
                                MutableBooleanState contentState,
                                MutableBooleanState visibleState,
                                MutableBooleanState busyState,
                                FloatAnimatable progressAnimator,
                                ContinuationCallback completion) {
        super(3, completion);
        this.controller = controller;
        this.contentState = contentState;
        this.visibleState = visibleState;
        this.busyState = busyState;
        this.progressAnimator = progressAnimator;
    }

    @Override
    public final Object invoke(Object scope, Object timeValueObj,
                                Object continuation) {
        ScopeProvider scopeProvider = (ScopeProvider) scope;
        // The scope and time value are cast and unwrapped, but the reset does not use them.
        long timeValue = ((TimeValue) timeValueObj).value;
        ContinuationCallback cont = (ContinuationCallback) continuation;
        ProgressAnimationCoroutine coroutine = new ProgressAnimationCoroutine(
                controller, contentState, visibleState, busyState,
                progressAnimator, cont);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke returns Unit without checking for the suspended
        // marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker token = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is changed.
        KotlinHelpers.throwOnFailure(result);
        EmptyHost host = new EmptyHost();
        // Attaching first means the host is already wired to the controller when observers of
        // contentState see it.
        this.controller.attach(host);
        this.contentState.setValue(host);
        this.visibleState.setValue(Boolean.TRUE);
        this.busyState.setValue(Boolean.FALSE);
        this.progressAnimator.setProgress(0f);
        return UnitValue.INSTANCE;
    }
}
