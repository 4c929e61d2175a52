// Stand-in for miuix Icon.
package unnamed;

public class Icon {
    public static void a(ImageVector p0, String p1, ComposeModifier p2, Object p3, ComposerImpl p4, int p5, int p6) { }
}
