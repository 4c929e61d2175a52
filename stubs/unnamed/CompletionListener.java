// Stand-in for kotlinx.coroutines JobNode.
package unnamed;

public abstract class CompletionListener {
    public boolean handlesCancelling() { return false; }
    public void handle(Throwable p0) {}
    public JobCore owner() { return null; }
}
