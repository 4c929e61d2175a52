// Stand-in for Compose size modifiers (fillMaxWidth, size, widthIn).
package unnamed;

public class Sizing {
    public static LayoutElement FILL_MAX_WIDTH;
    public static ElementModifier widthRange(LayoutElement p0, float p1, float p2, int p3) { return null; }
    public static ElementModifier size(EmptyModifier p0, float p1) { return null; }
    public static Object FILL_WIDTH;
}
