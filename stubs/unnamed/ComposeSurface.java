// Stand-in for miuix Surface composable.
package unnamed;

public class ComposeSurface {
    public static void render(String p0, boolean p1, ComposeState p2, EmptyModifier p3, Function2 p4, VoidAction p5, ComposeComposer p6, int p7) {}
}
