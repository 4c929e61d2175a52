// Stand-in for Kotlin SuspendLambda.
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationBase {
    /**
     * arity is ignored.
     */
    public SuspendLambdaBase(int arity, ContinuationInterface completion) {
        super(completion);
    }
}
