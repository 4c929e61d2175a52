// Stand-in for Kotlin listOf and miuix Card.
package unnamed;

import java.util.List;

public class ListOfAndCard {
    public static List N(Object[] items) {
        return java.util.Arrays.asList(items);
    }
    /**
     * Empty here, whereas the miuix Card draws its content.
     */
    public static void c(String p0, long p1, long p2, long p3, long p4, long p5, boolean p6, ValueProvider p7, BorderStroke p8, Action p9, boolean p10, ComposeModifier p11, float p12, ComposableLambda p13, ComposerImpl p14, Object p15) { }
}
