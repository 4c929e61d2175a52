// Stand-in for Kotlin CoroutineContext.Element default methods.
package unnamed;

public class CoroutineHelpers {
    /**
     * All three give null here, unlike Kotlin.
     */
    public static CoroutineContextData addContext(ZeroOneFloat p0, CoroutineContextData p1) { return null; }
    public static CoroutineElement findElement(ZeroOneFloat p0, CoroutineKey p1) { return null; }
    public static CoroutineContextData removeKey(ZeroOneFloat p0, CoroutineKey p1) { return null; }
}
