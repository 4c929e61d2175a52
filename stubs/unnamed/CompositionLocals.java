// Stand-in for Compose ui CompositionLocal keys.
package unnamed;

public class CompositionLocals {
    public static Object layoutDirection;
    public static Object LOCAL_LOADING;
}
