// Stand-in for miuix padding constant.
package unnamed;

public class ItemPadding {
    public static float e;
    public static float f;
}
