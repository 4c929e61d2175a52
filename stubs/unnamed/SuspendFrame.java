// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class SuspendFrame {
    public SuspendFrame(ContinuationCallback completion) {
    }

    public abstract Object resume(Object result);
}
