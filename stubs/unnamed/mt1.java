// Stand-in for Kotlin SuspendLambda (obfuscated mt1).
package unnamed;

public abstract class mt1 extends xr {
    public mt1(int arity, wr completion) {
        super(completion);
    }
}
