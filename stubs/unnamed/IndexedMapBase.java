// Stand-in for androidx.collection SimpleArrayMap (keys and values in insertion order).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Unlike SimpleArrayMap, which sorts entries by hash code and binary-searches them, indexOf scans
 * linearly, and no method here adds entries.
 */
public class IndexedMapBase {
    public int size;
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
