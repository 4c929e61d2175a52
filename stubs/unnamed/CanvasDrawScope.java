// Stand-in for Compose DrawScope.
package unnamed;

public class CanvasDrawScope {
    public static void R(float p0, int p1, Object p2, long p3, CanvasDrawScope p4) { }
}
