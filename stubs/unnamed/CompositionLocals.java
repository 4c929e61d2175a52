// Stand-in for library helper (renamed CompositionLocals).
package unnamed;

public class CompositionLocals {
    public static Object layoutDirection;
    public static Object LOCAL_LOADING;
}
