// Stand-in for Compose Modifier.semantics.
package unnamed;

public class SemanticsModifiers {
    public static ElementModifier semantics(ElementModifier p0, boolean p1, FloatMapper p2) { return null; }
}
