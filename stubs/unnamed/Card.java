// Stand-in for miuix Card / BasicComponent item.
package unnamed;

public class Card {
    public static void Item(Object p0, String p1, Object p2, String p3, Object p4, Object p5, Object p6, Object p7, Action p8, boolean p9, UiComposer p10, int p11, int p12) {}
}
