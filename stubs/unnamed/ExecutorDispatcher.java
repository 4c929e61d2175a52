// Stand-in for kotlinx.coroutines ExecutorCoroutineDispatcher.
package unnamed;

public abstract class ExecutorDispatcher {
    public void dispatch(CoroutineContextData p0, Runnable p1) {}
    public void close() {}
}
