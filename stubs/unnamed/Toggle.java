// Stand-in for Compose toggleable/checkbox.
package unnamed;

public class Toggle {
    public static void toggleable(ToggleState p0, Object p1, Object p2, Object p3, boolean p4, ComposeComposer p5, int p6, int p7) { }
}
