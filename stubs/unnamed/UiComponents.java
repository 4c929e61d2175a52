// Stand-in for miuix list item, padding and card.
package unnamed;

public class UiComponents {
    public static void listItem(Object p0, String p1, Object p2, Object p3, Object p4, ComposableLambda p5, ComposableLambda p6, Object p7, Action p8, boolean p9, ComposeComposer p10, int p11, int p12) { }
    /**
     * Returns null instead of a padded modifier.
     */
    public static ElementModifier padding(BaseModifier p0, float p1) { return null; }
    public static void card(BaseModifier p0, Padding p1, ComposableLambda p2, ComposeComposer p3, int p4, int p5) { }
}
