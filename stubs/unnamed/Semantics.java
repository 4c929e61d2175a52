// Stand-in for Compose Modifier.semantics.
package unnamed;

public class Semantics {
    /**
     * Both methods give null, while Compose's semantics returns an extended modifier.
     */
    public static ElementModifier semantics(ElementModifier p0, boolean p1, FloatMapper p2) { return null; }
    public static UiModifier apply(UiModifier p0, boolean p1, FloatMapper p2) { return null; }
}
