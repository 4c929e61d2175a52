// Stand-in for Compose CanvasDrawScope and its draw params (size, canvas).
package unnamed;

public class Canvas {
    public long size() { return 0; }
    public Canvas params;
    public Paint2 cachedPaint;
    public CanvasBackend backend;
}
