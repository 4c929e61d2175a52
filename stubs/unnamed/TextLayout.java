// Stand-in for Compose MultiParagraph / TextLayoutResult.
package unnamed;

public class TextLayout extends TextMeasureResult {
    { layout = this; }
    public TextIntrinsicsImpl intrinsics;
    public float height;
    public TextLayoutData layoutInput;
    public Object getDirection(int p0) { return null; }
    public LineMetrics multiParagraph;
    public long size;
    public float getLineLeft(int p0) { return 0f; }
    public float getLineRight(int p0) { return 0f; }
    public float getDimension(int p0) { return 0f; }
    public boolean contains(long p0) { return false; }
    /**
     * Returns 0 for any position, unlike measured Compose text.
     */
    public int offsetAt(long p0, boolean p1) { return 0; }
}
