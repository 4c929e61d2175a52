// Stand-in for miuix CheckboxPreference composable.
package unnamed;

/**
 * Renders nothing, unlike miuix.
 */
public class CheckboxItem {
    public static void render(FillElement p0, String p1, Object p2, Object p3, Object p4, Object p5, ComposableLambda p6, Object p7, Action p8, boolean p9, Composer p10, int p11, int p12) {}
}
