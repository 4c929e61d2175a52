// Stand-in for Compose foundation/runtime helpers (arrangements, composableLambda).
package unnamed;

public class ComposeKit {
    public static Object TOP;
    public static Object START;
    public static final ComposeKit LABEL = new ComposeKit();
    public static ComposableLambda composableLambda(int p0, Object p1, Object p2) { return ObjectUtils.composableLambda(p0, p1, p2); }
    /**
     * Null here, while Compose returns a spaced arrangement.
     */
    public static Object spacedBy(float p0) { return null; }
    public void render(String p0, Boolean p1, ItemScope p2, Function3 p3, Action p4, ComposeComposer p5, int p6) {}
}
