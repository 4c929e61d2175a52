// Stand-in for androidx.collection MutableObjectIntMap.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ObjectIntMap {
    private Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) if (Objects.equals(keys[i], key)) return i;
        return -1;
    }
    /**
     * Takes the value before the key, the reverse of androidx put(key, value).
     */
    public void put(int value, Object key) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length) { keys = Arrays.copyOf(keys, size * 2); values = Arrays.copyOf(values, size * 2); }
            keys[i = size++] = key;
        }
        values[i] = value;
    }
    public void clear() { Arrays.fill(keys, null); size = 0; }
}
