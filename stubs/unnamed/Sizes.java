// Stand-in for Compose size modifiers (fillMaxWidth, widthIn, heightIn).
package unnamed;

public class Sizes {
    public static FillModifier fillWidth;
    public static FillModifier fillSize;
    /**
     * Ignores its arguments, which Compose would chain.
     */
    public static UiModifier maxWidth(EmptyModifier p0, float p1) { return new UiModifier(); }
    public static Object fillMaxWidth;
    public static Object base;
    public static Object heightIn(Object p0, float p1, float p2, int p3) { return new UiModifier(); }
}
