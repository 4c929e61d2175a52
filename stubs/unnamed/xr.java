// Stand-in for Kotlin ContinuationImpl.
package unnamed;

public abstract class xr implements wr {
    public xr(wr completion) {
    }

    public abstract Object r(Object result);
}
