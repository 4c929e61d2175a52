// Stand-in for androidx.collection ScatterSet's MutableSet-wrapper iterator.
package unnamed;

import java.util.Iterator;

public class MultiIterator implements Iterator {
    public ObjectSetAdapter owner;
    public int currentIndex;
    public Iterator source;
    private Object last;

    public MultiIterator(int kind) {
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return last = source.next();
    }

    @Override
    public void remove() {
        if (currentIndex == -1) throw new IllegalStateException();
        owner.remove(last);
        currentIndex = -1;
    }
}
