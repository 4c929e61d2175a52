// Stand-in for Compose Spacer.
package unnamed;

public class Spacers {
    public static void spacer(Object p0, Object p1, float p2, ComposeComposer p3, int p4) { }
}
