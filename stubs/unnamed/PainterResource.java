// Stand-in for Compose painterResource.
package unnamed;

public class PainterResource {
    public static Object c(int p0, ComposerImpl p1, int p2) { return null; }
}
