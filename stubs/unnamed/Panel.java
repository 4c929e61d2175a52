// Stand-in for miuix Surface/panel composable.
package unnamed;

public class Panel {
    public static void render(Object modifier, long color, boolean a, boolean b, Object shape, ComposableLambda content, Object composer, int changed) {}
}
