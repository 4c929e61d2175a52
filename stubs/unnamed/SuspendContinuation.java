// Stand-in for coroutines CancellableContinuationImpl.
package unnamed;

public class SuspendContinuation {
    public SuspendContinuation(int p0, ContinuationCallback p1) {
    }
    public void initCancellability() { }
    /**
     * Null here, never COROUTINE_SUSPENDED.
     */
    public Object getResult() { return null; }
    public void resumeWith(PointerEventData p0) { }
    public void invokeOnCancellation(CancellationLambda p0) { }
}
