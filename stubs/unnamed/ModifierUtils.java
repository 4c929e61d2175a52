// Stand-in for Compose Modifier.materialize and node helpers.
package unnamed;

/**
 * All return null or nothing, unlike Compose's modifier builders.
 */
public class ModifierUtils {
    public static ComposeModifier K(ComposerImpl p0, Object p1) { return null; }
    public static ComposeModifier s(ModifierCompanionObject p0, ComposeShape p1) { return null; }
    public static ComposeModifier u(ComposeModifier p0, MagnifierElement p1) { return null; }
    public static void l(MutableVector p0, ModifierTreeNode p1) { }
    public static ModifierTreeNode o(MutableVector p0) { return null; }
}
