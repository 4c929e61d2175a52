// Stand-in for Compose AnnotatedString.Range.
package unnamed;

public class SpanRange {
    /**
     * Skips Compose's start <= end check.
     */
    public SpanRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
    public Object item;
    public int start;
    public int end;
}
