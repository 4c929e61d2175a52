// Stand-in for Compose PathNode.CurveTo.
package unnamed;

public class PathCurveTo {
    public PathCurveTo(float p0, float p1, float p2, float p3, float p4, float p5) {
    }
}
