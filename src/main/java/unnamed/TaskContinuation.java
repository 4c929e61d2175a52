package unnamed;

public final class TaskContinuation extends xr {
    public ke1 owner;
    public Object result;
    public int label;

    public TaskContinuation(wr continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed before zv1.i re-enters.
        this.label |= Integer.MIN_VALUE;
        return zv1.i(null, null, this);
    }
}
