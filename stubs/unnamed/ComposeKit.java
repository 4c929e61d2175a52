// Stand-in for Compose foundation/runtime helpers (arrangements, composableLambda) (renamed ComposeKit).
package unnamed;

public class ComposeKit {
    public static Object TOP;
    public static Object START;
    public static Object LABEL;
    public static ComposableLambda composableLambda(int p0, Object p1, Object p2) { return null; }
    public static Object spacedBy(float p0) { return null; }
}
