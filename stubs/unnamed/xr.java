// Stand-in for Kotlin ContinuationImpl (obfuscated xr).
package unnamed;

public abstract class xr implements wr {
    public xr(wr completion) {
    }

    public abstract Object r(Object result);
}
