// Stand-in for Compose text style resolver.
package unnamed;

public class StyleResolver {
    public static ResolvedStyle resolve(ResolvedStyle p0, StyleSet p1) { return null; }
    public static void renderContent(Action p0, ElementModifier p1, boolean p2, long p3, float p4, float p5, float p6, ComposableLambda p7, ComposeComposer p8, int p9, int p10) { }
}
