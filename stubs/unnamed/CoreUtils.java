// Stand-in for library helper (renamed CoreUtils).
package unnamed;

public class CoreUtils {
    public static Object defaultArrangement;
    public static boolean areEqual(Object p0, Object p1) { return false; }
    public static Object composableLambda(int p0, DialogContent p1, ComposeComposer p2) { return null; }
}
