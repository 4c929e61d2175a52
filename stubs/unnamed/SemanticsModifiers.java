// Stand-in for a Compose/Kotlin library helper (SemanticsModifiers).
package unnamed;

public class SemanticsModifiers {
    public static ElementModifier semantics(ElementModifier p0, boolean p1, FloatMapper p2) { return null; }
}
