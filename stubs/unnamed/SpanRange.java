// Stand-in for Compose AnnotatedString.Range.
package unnamed;

public class SpanRange {
    public SpanRange(int p0, int p1, Object p2) {
    }
    public Object item;
    public int start;
    public int end;
}
