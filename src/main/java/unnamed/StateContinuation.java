/*
 * Resume frame for SuspendSteps.execute holding eight untyped slots, a mapper and the last result;
 * resuming stores the result, sets the sign bit of stateBits and re-enters execute with null
 * arguments and itself.
 */
package unnamed;

public final class StateContinuation extends ContinuationFrame {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public int stateBits;
    public FloatMapper scope;
    public Object result;

    public StateContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return SuspendSteps.execute(null, null, null, null, null, this);
    }
}
