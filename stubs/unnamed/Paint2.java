// Stand-in for Compose AndroidPaint as the canvas caches it.
package unnamed;

import android.graphics.Paint;

public class Paint2 extends PaintWrapper {
    public final Paint paint = nativePaint;
    public Object filter;
    public int mode = 3;

    /**
     * Filter and mode are only stored here and never reach paint, unlike Compose AndroidPaint,
     * which applies them to the framework paint.
     */
    public void setFilter(Object f) { filter = f; }
    public void setMode(int m) { mode = m; }
    public int getCap() { return paint.getStrokeCap().ordinal(); }
    public void setCap(int cap) { paint.setStrokeCap(Paint.Cap.values()[cap]); }
    public int getJoin() { return paint.getStrokeJoin().ordinal(); }
    public void setJoin(int join) { paint.setStrokeJoin(Paint.Join.values()[join]); }
    public void setQuality(int q) { paint.setFilterBitmap(q != 0); }
}
