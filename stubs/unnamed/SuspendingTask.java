// Stand-in for Kotlin coroutine completion continuation.
package unnamed;

public class SuspendingTask {
    public Object runStep(RunStepContinuation p0) { return null; }
}
