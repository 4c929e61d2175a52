// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class ContinuationBase implements ContinuationInterface {
    /**
     * The completion is dropped in this stub, unlike Kotlin's ContinuationImpl, which keeps it to
     * resume when the body finishes.
     */
    public ContinuationBase(ContinuationInterface completion) {
    }

    public abstract Object r(Object result);
}
