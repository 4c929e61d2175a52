/*
 * Suspension frame for SuspendCalls.execute. resume stores the incoming result, sets the sign bit
 * of label and re-enters execute with this frame as the last argument, passing null for the other
 * three.
 */
package unnamed;

public final class CoroutineContinuation extends SuspendFrame {
    public PendingJob continuation;
    public InfoFilter infoFilter;
    public float interpolatedFraction;
    public int itemCount;
    public PageState pagingState;
    public SharedStream sharedFlow;
    public Object result;
    public int label;

    public CoroutineContinuation(ContinuationCallback continuationVar) {
        super(continuationVar);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, null, null, this);
    }
}
