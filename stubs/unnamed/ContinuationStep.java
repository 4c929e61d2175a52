// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class ContinuationStep {
    public ContinuationStep(ContinuationStep p0) {}
    public Object invokeSuspend(Object p0) { return null; }
}
