// Stand-in for Kotlin IntProgression.
package unnamed;

import java.util.Iterator;

/**
 * Unlike Kotlin, last is not aligned to the step, and a step of 0 is not rejected.
 */
public class IndexProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(first, last, step);
    }
}
