// Stand-in for Compose Modifier.padding.
package unnamed;

public class PaddingModifier {
    public static ComposeModifier I(ModifierCompanionObject p0, float p1, float p2, float p3, float p4, int p5) { return null; }
}
