// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class ContinuationFrame {
    public ContinuationFrame(Object p0) {}
    public Object invokeSuspend(Object p0) { return null; }
}
