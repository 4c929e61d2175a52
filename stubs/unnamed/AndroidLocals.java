// Stand-in for Compose ui AndroidCompositionLocals (LocalContext key).
package unnamed;

public class AndroidLocals {
    public static Object LOCAL_CONTEXT;
}
