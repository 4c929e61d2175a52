// Stand-in for Compose AnnotatedString.Range.
package unnamed;

public class SpanRange {
}
