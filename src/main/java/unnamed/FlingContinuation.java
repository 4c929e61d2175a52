/*
 * Continuation that resumes FlingOwner.fling. invokeSuspend saves the resumed value, sets the sign
 * bit of stateBits and calls fling again with itself as the continuation.
 */
package unnamed;

public final class FlingContinuation extends ContinuationStep {
    public FlingTarget target;
    public FlingVelocity velocity;
    public float offset;
    public Object result;
    public int stateBits;
    public final FlingOwner owner;

    public FlingContinuation(FlingOwner flingOwner, ContinuationStep continuation) {
        super(continuation);
        this.owner = flingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return FlingOwner.fling(this.owner, null, null, 0.0f, 0.0f, this);
    }
}
