/*
 * Completion listener whose marker picks what handle does with the completion cause. Marker 0
 * disposes a Disposer, marker 1 passes the cause to a FloatMapper, and any other value resumes a
 * CancellableTask with the owning job's final state. The callback's runtime type must match the
 * marker, since handle casts it directly.
 */
package unnamed;

public final class ErrorDeliverer extends CompletionListener {
    public final int marker;
    public Object callback;

    /**
     * This constructor always sets marker 1, so the callback receives the cause.
     */
    public ErrorDeliverer(FloatMapper callback) {
        super();
        this.marker = 1;
        this.callback = callback;
    }

    /**
     * Leaves callback unset, so the caller must assign it before handle runs.
     */
    public ErrorDeliverer(int marker) {
        super();
        this.marker = marker;
    }

    @Override
    public final boolean handlesCancelling() {
        // All three branches return false, whatever the marker.
        switch (this.marker) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void handle(Throwable cause) {
        switch (this.marker) {
            case 0:
                ((Disposer) this.callback).dispose();
                return;

            case 1: {
                ((FloatMapper) this.callback).invoke(cause);
                return;
            }

            default: {
                JobCore job = owner();
                // The job's state is read directly. A FailedState resumes the task with a failure
                // wrapping its cause; any other state is unboxed and passed as a normal result.
                Object state = JobCore.STATE.get(job);
                boolean failed = state instanceof FailedState;
                ResultCallback task = (CancellableTask) this.callback;
                if (failed) {
                    task.resumeWith(KotlinHelpers.failure(((FailedState) state).cause));
                } else {
                    task.resumeWith(RuleInit.unboxState(state));
                }
                return;
            }
        }
    }
}
