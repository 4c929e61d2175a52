// Stand-in for kotlinx.coroutines continuation wrapper.
package unnamed;

public class OneShotContinuation {
    public OneShotContinuation(ContinuationCallback delegate) {}
    public void resumeWith(Object result) {}
}
