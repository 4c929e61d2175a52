// Stand-in for Kotlin/Compose iterator wrapper.
package unnamed;

import java.util.Iterator;

public class WrappingIterator implements Iterator {
    public Iterator source;

    /**
     * Ignores kind; set source before iterating.
     */
    public WrappingIterator(int kind) {
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
