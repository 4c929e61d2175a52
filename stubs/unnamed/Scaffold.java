// Stand-in for miuix Scaffold.
package unnamed;

public class Scaffold {
    public static int X(int p0) { return 0; }
    /**
     * Invokes no lambda, unlike miuix Scaffold.
     */
    public static void e(LayoutWeightElement p0, ComposableLambda p1, ComposableLambda p2, Object p3, int p4, Object p5, int p6, Object p7, Object p8, long p9, Object p10, ComposableLambda p11, ComposerImpl p12, int p13) { }
}
