// Stand-in for emoji2 UnprecomputeTextOnModificationSpannable.
package unnamed;

public class TrackedSpannable {
    /**
     * Drops the text that emoji2 wraps.
     */
    public TrackedSpannable(Object p0) {
    }
    public Object setSpan(EmojiMetricSpan p0, int p1, int p2, int p3) { return null; }
}
