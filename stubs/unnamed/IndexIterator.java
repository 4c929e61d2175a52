// Stand-in for Kotlin IntProgressionIterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first, then keeps adding step until a value equals finalElement, which is yielded last.
 */
public class IndexIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNextValue) throw new NoSuchElementException();
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}
