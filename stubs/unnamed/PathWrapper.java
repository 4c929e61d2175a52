// Stand-in for Compose AndroidPath as the canvas draws it.
package unnamed;

import android.graphics.Path;

public class PathWrapper {
    public final Path nativePath = new Path();
}
