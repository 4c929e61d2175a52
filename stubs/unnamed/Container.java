// Stand-in for library helper (renamed Container).
package unnamed;

public class Container {
    public static void SelectionIndicator(boolean p0, Action p1, Object p2, Object p3, boolean p4, UiComposer p5, int p6) {}
}
