// Stand-in for Compose AndroidPath.
package unnamed;

import android.graphics.Path;

public class PathHolder {
    public final Path path = new Path();

    public void reset() { path.reset(); }
    public static void append(PathHolder dst, PathHolder src) { dst.path.addPath(src.path); }
}
