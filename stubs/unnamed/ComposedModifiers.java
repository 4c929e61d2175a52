// Stand-in for Compose ui ComposedModifier.materialize and LaunchedEffect.
package unnamed;

public class ComposedModifiers {
    public static Modifier materialize(Composer p0, Object p1) { return null; }
    public static void launchedEffect(AnnotatedText p0, TextRange p1, Function2 p2, Composer p3) {}
}
