// Stand-in for Compose draw-scope canvas backend params.
package unnamed;

public class CanvasBackend {
    public void drawLine(long p0, long p1, Paint2 p2) {}
}
