/*
 * Remembers the last gradient inputs (offsets, colors and size) so updateParams can report whether
 * anything changed. scheduleUpdate limits RenderBuffer updates by comparing animation times
 * against buffer.g.
 */
package unnamed;

public final class GradientParams {
    public long lastX;
    public long lastY;
    public float[] colors;
    public long lastSize;
    public long startTime;
    
    public RenderBuffer owner;
    public RenderTarget renderer;
    
    public final void scheduleUpdate(RenderBuffer buffer, long startTime, long time, float[] frame, long animationTime){
        // Runs unless g is already set and animationTime is not after it; with g = 100, a time of
        // 100 is skipped, while 101 runs and stores 101.
        boolean isExpired = ((animationTime - buffer.g) <= 0 && buffer.g != Long.MIN_VALUE) ? false : true;
        if(isExpired){
            buffer.g = animationTime;
            buffer.a(buffer.e, buffer.f, startTime, time, frame);
        }
    }
    
    public final boolean updateParams(long x, long y, float[] colors, int width, int height){
        boolean changed = false;
        
        if(!PackedValues.areEqual(y, this.lastY)){
            this.lastY = y;
            changed = true;
        }
        if(!PackedValues.areEqual(x, this.lastX)){
            this.lastX = x;
            changed = true;
        }
        // Any non-null colors array counts as a change, even if its contents match the previous
        // one.
        if(colors != null){
            this.colors = colors;
            changed = true;
        }

        // Width goes in the high 32 bits and height in the low 32 bits; masking stops a negative
        // height from sign-extending into the width half.
        long size = (long)width << 32 | (long)height & 0xFFFFFFFFL;
        if(size != this.lastSize){
            this.lastSize = size;
            changed = true;
        }
        
        return changed;
    }
}
