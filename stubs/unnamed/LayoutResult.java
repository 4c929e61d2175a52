// Stand-in for Compose TextLayoutResult (also a layout node's MeasureResult).
package unnamed;

public class LayoutResult {
    public final LayoutParams params;
    public final ParagraphLayoutInput input;
    public final long size;

    public LayoutResult(LayoutParams params, ParagraphLayoutInput input, long size) {
        this.params = params;
        this.input = input;
        this.size = size;
    }

    public void placeChildren() {
    }
}
