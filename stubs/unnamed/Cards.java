// Stand-in for miuix Card composable.
package unnamed;

public class Cards {
    public static void card(UiModifier p0, Object p1, ComposableLambda p2, ComposeComposer p3, int p4, int p5) {}
}
