// Stand-in for Compose TextLayoutResult.
package unnamed;

public class Layout {
    public LineMetrics content;
}
