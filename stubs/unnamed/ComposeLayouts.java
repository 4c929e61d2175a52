// Stand-in for Compose ui Layout measure-policy helper.
package unnamed;

public class ComposeLayouts {
    public static MeasurePolicy rememberLayout(Object p0, Object p1, ComposeComposer p2, int p3) { return null; }
}
