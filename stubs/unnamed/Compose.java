// Stand-in for miuix chip/button composables.
package unnamed;

public class Compose {
    public static Object chip(Object p0, Object p1, Object p2, SpacedArrangement p3, Object p4, Object p5, boolean p6, Object p7, ValueAction p8, ComposeComposer p9, int p10, int p11) { return null; }
    public static Object iconButton(Action p0, Object p1, boolean p2, long p3, float p4, float p5, float p6, Object p7, ComposeComposer p8, int p9, int p10) { return null; }
}
