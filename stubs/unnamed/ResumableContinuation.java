// Stand-in for kotlinx.coroutines CancellableContinuation.
package unnamed;

public class ResumableContinuation {
    public void resumeUndispatched(EventLoopBase dispatcher) {}
}
