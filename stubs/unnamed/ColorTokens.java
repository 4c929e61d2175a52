// Stand-in for miuix color/padding defaults.
package unnamed;

public class ColorTokens {
    public static Edges DefaultPadding;
    public static SurfaceColors colors(long p0, long p1, ComposeComposer p2, int p3) { return null; }
}
