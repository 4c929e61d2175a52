// Stand-in for Compose AndroidPaint (wraps a framework Paint).
package unnamed;

import android.graphics.Paint;

public class PaintWrapper implements PaintBuilder {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reads the top 32 bits as ARGB with no color-space conversion, unlike Compose, which converts
     * the color to sRGB first.
     */
    public void setColor(long color) { nativePaint.setColor((int) (color >>> 32)); }
    public void setStrokeWidth(float width) { nativePaint.setStrokeWidth(width); }
    public void setStyle(int style) { nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL); }
}
