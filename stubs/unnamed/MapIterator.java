// Stand-in for androidx.collection ArraySet's index-based element iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MapIterator implements Iterator {
    private final IndexedSet set;
    private int index;
    private boolean canRemove;

    public MapIterator(IndexedSet set, int kind) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        canRemove = true;
        return set.keyAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException();
        set.removeAt(--index);
        canRemove = false;
    }
}
