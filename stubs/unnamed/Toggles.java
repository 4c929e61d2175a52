// Stand-in for miuix Checkbox.
package unnamed;

public class Toggles {
    public static void checkbox(SwitchState p0, Action p1, ElementModifier p2, Object p3, boolean p4, ComposeComposer p5, int p6, int p7) { }
}
