// Stand-in for Compose AndroidPathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    /**
     * Always starts the segment with a move, as the Compose default does, though Compose lets the
     * caller choose.
     */
    public boolean getSegment(float start, float stop, PathHolder dst) { return measure.getSegment(start, stop, dst.path, true); }
}
