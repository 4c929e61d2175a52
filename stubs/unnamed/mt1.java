// Stand-in for Kotlin SuspendLambda.
package unnamed;

public abstract class mt1 extends xr {
    public mt1(int arity, wr completion) {
        super(completion);
    }
}
