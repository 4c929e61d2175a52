// Stand-in for Compose DrawScope.
package unnamed;

public interface DrawScope {
    void drawRect(float p0, float p1, float p2, float p3, PaintBuilder p4);
    /**
     * Empty body here, so nothing is drawn, unlike Compose.
     */
    static void drawPath(DrawScope p0, PathHolder p1, Brush p2, float p3, Object p4, int p5) {}
    static void drawRectDefaults(float p0, int p1, long p2, long p3, DrawScope p4) {}
}
