// Stand-in for coroutines Job/continuation (cancel with cause).
package unnamed;

public class CoroutineJob {
    public void i(Throwable p0) { }
}
