// Stand-in for miuix Image.
package unnamed;

public class Image {
    public static void b(Object p0, long p1, ComposerImpl p2, int p3) { }
}
