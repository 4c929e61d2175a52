// Stand-in for Compose AnnotatedString.Range.
package unnamed;

public class SpanRange {
    public Object item;
    public int start;
    public int end;
}
