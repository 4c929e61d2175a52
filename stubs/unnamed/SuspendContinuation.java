// Stand-in for coroutines CancellableContinuationImpl.
package unnamed;

public class SuspendContinuation {
}
