// Stand-in for miuix dialog title composable.
package unnamed;

public class DialogTitle {
    public static void render(Object p0, Object p1, Composer p2, int p3) {}
}
