// Stand-in for Compose size modifiers (fillMaxSize, height, sizeIn).
package unnamed;

public class SizeModifiers {
    public static LayoutElement fillMaxSize;
    public static Object FILL_WIDTH;
    public static UiModifier FILL_BOTH;
    /**
     * Gives null, while Compose's height returns a Modifier.
     */
    public static Object height(EmptyModifier p0, float p1) { return null; }
    public static DefaultModifier DEFAULT;
    public static ElementModifier sizeIn(DefaultModifier p0, float p1, float p2) { return null; }
}
