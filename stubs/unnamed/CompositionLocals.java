// Stand-in for Compose ui CompositionLocal keys (renamed CompositionLocals).
package unnamed;

public class CompositionLocals {
    public static Object layoutDirection;
    public static Object LOCAL_LOADING;
}
