// Stand-in for Kotlin SuspendLambda.
package unnamed;

public abstract class SuspendLambda {
    /**
     * Both arguments are dropped here, unlike Kotlin's SuspendLambda, which keeps the arity and
     * the completion continuation.
     */
    public SuspendLambda(int arity, ContinuationCallback completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
