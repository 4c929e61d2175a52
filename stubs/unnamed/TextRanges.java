// Stand-in for Compose TextRange packed start/end helpers.
package unnamed;

public class TextRanges {
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /**
     * Can be negative for a reversed range, unlike Compose, which gives max minus min.
     */
    public static int length(long range) {
        return end(range) - start(range);
    }

    public static long of(int start, int end) {
        return KotlinHelpers.packRange(start, end);
    }
}
