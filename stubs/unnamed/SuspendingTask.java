// Stand-in for Kotlin coroutine completion continuation.
package unnamed;

public class SuspendingTask {
    public Object runStep(e5 p0) { return null; }
}
