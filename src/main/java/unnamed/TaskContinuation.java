package unnamed;

public final class TaskContinuation extends ContinuationBase {
    public ContinuationOwner owner;
    public Object result;
    public int label;

    public TaskContinuation(ContinuationInterface continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed before SuspendCall.i re-enters.
        this.label |= Integer.MIN_VALUE;
        return SuspendCall.i(null, null, this);
    }
}
