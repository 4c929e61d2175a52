// Stand-in for Compose MutableVector.
package unnamed;

import java.util.Arrays;

public class ObjectVector {
    public Object[] items, content;
    public int size;

    public ObjectVector() { this(new Object[16]); }
    public ObjectVector(Object[] array) { items = content = array; }

    private void room(int n) { if (size + n > items.length) items = content = Arrays.copyOf(items, Math.max(size + n, size * 2)); }
    public void add(Object o) { room(1); items[size++] = o; }
    /**
     * Returns void, while Compose's addAll returns whether elements were added.
     */
    public void addAll(int at, ObjectVector v) {
        room(v.size);
        System.arraycopy(items, at, items, at + v.size, size - at);
        System.arraycopy(v.items, 0, items, at, v.size);
        size += v.size;
    }
    public Object get(int i) { return items[i]; }
    public void clear() { Arrays.fill(items, 0, size, null); size = 0; }
}
