/*
 * Resume frame for a suspended fetch: on resume it stores the result, sets the sign bit of
 * stateBits and calls the source's fetch again with itself.
 */
package unnamed;

public final class DelegateContinuation extends ContinuationFrame {
    public final PositionedSource delegate;
    public int stateBits;
    public long position;
    public Object result;

    public DelegateContinuation(PositionedSource source, ContinuationFrame completion) {
        super(completion);
        this.delegate = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.delegate.fetch(0L, null, this);
    }
}
