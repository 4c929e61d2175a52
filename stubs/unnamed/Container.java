// Stand-in for miuix container composables (TitleBar, selection indicator).
package unnamed;

public class Container {
    public static void SelectionIndicator(boolean p0, Action p1, Object p2, Object p3, boolean p4, UiComposer p5, int p6) {}
    public static void TitleBar(Object p0, ComposableLambda p1, UiComposer p2, int p3) {}
}
