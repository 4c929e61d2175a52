// Stand-in for miuix SuperDialog host composable.
package unnamed;

public class DialogHost {
    public static void show(Object p0, ComposableLambda p1, ComposeComposer p2, int p3) {}
}
