// Stand-in for library helper (renamed Compose).
package unnamed;

public class Compose {
    public static Object chip(Object p0, Object p1, Object p2, SpacedArrangement p3, Object p4, Object p5, boolean p6, Object p7, ValueAction p8, ComposeComposer p9, int p10, int p11) { return null; }
}
