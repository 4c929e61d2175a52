// Stand-in for Compose SubcomposeLayout.
package unnamed;

public class SubcomposeLayoutHelper {
    public static void layout(SubcomposeState p0, Modifier p1, Function2 p2, Composer p3, int p4) { }
}
