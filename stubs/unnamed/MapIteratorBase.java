// Stand-in for Kotlin's MapBuilder iterator base.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class MapIteratorBase {
    public Object map;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    /**
     * Unlike Kotlin's, stores no map and makes no first advance.
     */
    public MapIteratorBase(int unused) {
    }

    public boolean hasNext() {
        return index < ((MapStore) map).length;
    }

    public void advance() {
        MapStore store = (MapStore) map;
        while (index < store.length && store.presence[index] < 0) index++;
    }

    public void checkForComodification() {
        if (((MapStore) map).modCount != expectedModCount) throw new ConcurrentModificationException();
    }
}
