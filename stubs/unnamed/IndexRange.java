// Stand-in for Kotlin IntRange.
package unnamed;

/**
 * DEFAULT is empty because first 1 exceeds last 0.
 */
public class IndexRange extends IndexProgression {
    public static final IndexRange DEFAULT = new IndexRange(1, 0, 1);

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
