// Stand-in for Compose Canvas / AndroidCanvas wrapper (renamed Canvas).
package unnamed;

import android.graphics.Matrix;

public class Canvas {
    public void scale(float p0, float p1) {}
    public void clipRect(float p0, float p1, float p2, float p3, Object p4) {}
    public void translate(float p0, float p1) {}
    public void rotate(float p0) {}
    public void restore() {}
    public void save() {}
    public void disableZ() {}
    public void concat(Matrix p0) {}
    public void enableZ() {}
    public Object size() { return null; }
    public Object params;
    public Paint2 cachedPaint;
}
