/*
 * Adapts DrawCanvas calls onto the Android Canvas in the public canvas field, which callers swap
 * in before drawing; it starts as CanvasDefaults.emptyCanvas. Points and sizes arrive as longs
 * that pack two 32-bit halves, the high half for x or width and the low half for y or height. For
 * points the halves are float bits, and for image rectangles they are plain ints. Two Rect objects
 * are created lazily and reused by every drawImageRect call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawer implements DrawCanvas
{
    public Canvas canvas = CanvasDefaults.emptyCanvas;
    public Rect srcRect;
    public Rect dstRect;
    
    public final void drawImage(BitmapImage image, PaintWrapper paint){
        // The int bits 0 decode to 0.0f, so the bitmap is drawn with its top-left corner at the
        // canvas origin.
        this.canvas.drawBitmap(BitmapAccess.asAndroidBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), paint.nativePaint);
    }
    
    public final void scale(float x, float y){
        Canvas canvas = this.canvas;
        canvas.scale(x, y);
    }
    
    public final void drawCircle(float radius, long center, PaintWrapper paint){
        // The high half holds x's float bits and the low half holds y's; for example,
        // 0x3F800000_40000000 gives (1.0, 2.0).
        float x = Float.intBitsToFloat((int)(center >> 32));
        float y = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL));
        
        this.canvas.drawCircle(x, y, radius, paint.nativePaint);
    }
    
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint){
        // Both rectangles are created together, so checking srcRect alone also covers dstRect.
        if(this.srcRect == null){
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        
        Canvas canvas = this.canvas;
        Bitmap asAndroidBitmap = BitmapAccess.asAndroidBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        // Here the halves are ints, not float bits; offset (10, 20) with size (30, 40) gives a
        // source rect of 10, 20, 40, 60.
        int left = (int)(srcOffset >> 32);
        rect.left = left;
        int top = (int)(srcOffset & 0xFFFFFFFFL);
        rect.top = top;
        int width = (int)(srcSize >> 32);
        rect.right = left + width;
        int height = (int)(srcSize & 0xFFFFFFFFL);
        rect.bottom = top + height;
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at the origin and takes the size of dstSize, so the source
        // region is scaled to fill that box.
        rect2.left = 0;
        rect2.top = 0;
        int dstWidth = (int)(dstSize >> 32);
        rect2.right = dstWidth;
        int dstHeight = (int)(dstSize & 0xFFFFFFFFL);
        rect2.bottom = dstHeight;
        canvas.drawBitmap(asAndroidBitmap, rect, rect2, paint.nativePaint);
    }
    
    public final void clipRect(float left, float top, float right, float bottom, int clipOp){
        // A clipOp of 0 maps to DIFFERENCE, and every other value maps to INTERSECT.
        this.canvas.clipRect(left, top, right, bottom, (clipOp == 0) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }
    
    public final void translate(float dx, float dy){
        Canvas canvas = this.canvas;
        canvas.translate(dx, dy);
    }
    
    public final void drawPath(PathWrapper path, PaintWrapper paint){
        Canvas canvas = this.canvas;
        
        // A null path fails the instanceof test and throws UnsupportedOperationException.
        if(path instanceof PathWrapper){
            canvas.drawPath(((PathWrapper)path).nativePath, PaintAccess.frameworkPaint(paint));
        }else{
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }
    
    public final void rotate45(){
        // Rotates by a fixed 45 degrees about the current origin.
        this.canvas.rotate(45.0f);
    }
    
    public final void restore(){
        this.canvas.restore();
    }
    
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint){
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.nativePaint);
    }
    
    public final void save(){
        this.canvas.save();
    }
    
    public final void drawLine(long start, long end, PaintWrapper paint){
        float startX = Float.intBitsToFloat((int)(start >> 32));
        float startY = Float.intBitsToFloat((int)(start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int)(end >> 32));
        float endY = Float.intBitsToFloat((int)(end & 0xFFFFFFFFL));
        
        this.canvas.drawLine(startX, startY, endX, endY, paint.nativePaint);
    }
    
    public final void disableZ(){
        this.canvas.disableZ();
    }
    
    public final void saveLayer(FloatRect bounds, PaintWrapper paint){
        Canvas canvas = this.canvas;
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        
        // Saves all state into an offscreen layer bounded by the rect; pair it with restore() so
        // the layer is composited back.
        canvas.saveLayer(left, top, right, bottom, paint.nativePaint, Canvas.ALL_SAVE_FLAG);
    }
    
    public final void drawRect(float left, float top, float right, float bottom, PaintWrapper paint){
        Canvas canvas = this.canvas;
        // Unlike the other draw calls, this one passes the paint through
        // PaintAccess.frameworkPaint instead of reading nativePaint directly.
        canvas.drawRect(left, top, right, bottom, PaintAccess.frameworkPaint(paint));
    }
    
    public final void concat(float[] matrix){
        // Identity matrices are skipped, so no Matrix is allocated; any other array is copied into
        // a new Matrix and concatenated.
        if(MatrixChecks.isIdentity(matrix) == false){
            Matrix m = new Matrix();
            BridgeClient.setFrom(m, matrix);
            canvas.concat(m);
        }
    }
    
    public final void enableZ(){
        this.canvas.enableZ();
    }
    
    public final void clipPath(PathWrapper clipPath){
        Canvas canvas = this.canvas;
        
        // Intersects the clip with the path; a null path throws, just as in drawPath.
        if(clipPath instanceof PathWrapper){
            canvas.clipPath(((PathWrapper)clipPath).nativePath, Region.Op.INTERSECT);
        }else{
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }
}
