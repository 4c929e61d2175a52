// Stand-in for Compose NodeCoordinator (base of the inner coordinator; plain: nothing is laid out).
package unnamed;

/**
 * Positions arrive as two packed float bit patterns, with x high and y low, and sizes arrive as
 * two packed ints.
 */
public abstract class LayoutWrapper extends Placeable {
    public final LayoutNode layoutNode;
    public long size;
    public boolean placed;

    public LayoutWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureNodeHandle();

    public abstract NodeHandle getNodeHandle();

    public abstract NodeBase getDelegate();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void hitTest(HitTestScope scope, long position, HitTestState result, int pointerType, boolean isInLayer);

    public abstract void placeAt(long position, float zIndex, FloatMapper layerBlock);

    public abstract void drawContent(DrawScope drawScope, DrawContext drawContext);

    public abstract int calculateAlignmentLine(AlignmentLine line);

    public abstract Placeable measure(long constraints);

    public long getSize() {
        return size;
    }

    public boolean isInside(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= 0f && y >= 0f && x < (int) (size >> 32) && y < (int) size;
    }

    public float distanceTo(long position, long size) {
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        // For size 100x50 and point (120, -10), dx is 20 and dy is 10, which gives the squared
        // distance 500.
        float dx = Math.max(0f, Math.max(-x, x - (int) (size >> 32))), dy = Math.max(0f, Math.max(-y, y - (int) size));
        return dx * dx + dy * dy;
    }

    public void placeSelf(long position, float zIndex, FloatMapper layerBlock) {
        placed = true;
    }

    public void measureInternal(long constraints) {
    }

    public void applyResult(MeasureResult result) {
    }

    public void afterMeasure() {
    }
}
