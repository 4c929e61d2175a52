// Stand-in for Compose Paint.asFrameworkPaint.
package unnamed;

import android.graphics.Paint;

public class PaintAccess {
    public static Paint frameworkPaint(PaintWrapper paint) { return paint.nativePaint; }
}
