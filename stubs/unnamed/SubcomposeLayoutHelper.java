// Stand-in for a Compose/Kotlin library helper (SubcomposeLayoutHelper).
package unnamed;

public class SubcomposeLayoutHelper {
    public static void layout(SubcomposeState p0, Modifier p1, Function2 p2, Composer p3, int p4) { }
}
