// Stand-in for Compose ImageVector.Builder.
package unnamed;

import java.util.ArrayList;

/**
 * Arguments are ignored, and e always returns null.
 */
public class ImageVectorBuilder {
    public ImageVectorBuilder(String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {
    }
    public static void c(ImageVectorBuilder p0, ArrayList p1, int p2, SolidColor p3, float p4, Object p5, float p6, int p7) { }
    public ImageVector e() { return null; }
}
