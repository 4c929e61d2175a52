// Stand-in for Compose ui AndroidCompositionLocals (LocalContext key) (renamed AndroidLocals).
package unnamed;

public class AndroidLocals {
    public static Object LOCAL_CONTEXT;
}
