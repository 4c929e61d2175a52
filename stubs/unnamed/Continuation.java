// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class Continuation {
    public Continuation(Continuation p0) {}
    public Object invokeSuspend(Object p0) { return null; }
}
