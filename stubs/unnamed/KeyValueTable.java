// Stand-in for androidx.collection MutableScatterMap (slots 8k-1, one control byte a slot: below 128 = full).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Unlike MutableScatterMap, which places keys by hash and probes for them, find scans every slot
 * and put fills the first empty one, and a full slot's control byte is 0 rather than hash bits.
 */
public class KeyValueTable {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};
    private int count;

    private boolean full(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFFL) < 128L;
    }

    private void mark(int slot, boolean full) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | (full ? 0L : 0x80L << shift);
    }

    private int find(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        if (count == keys.length) {
            Object[] oldKeys = keys, oldValues = values;
            keys = new Object[oldKeys.length * 2 + 1];
            values = new Object[keys.length];
            metadata = new long[(keys.length + 1) / 8 + 1];
            Arrays.fill(metadata, EMPTY_GROUP);
            count = 0;
            for (int i = 0; i < oldKeys.length; i++) put(oldKeys[i], oldValues[i]);
        }
        for (slot = 0; full(slot); slot++) { }
        keys[slot] = key;
        values[slot] = value;
        mark(slot, true);
        count++;
        return null;
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) return null;
        Object old = values[slot];
        keys[slot] = null;
        values[slot] = null;
        mark(slot, false);
        count--;
        return old;
    }

    public boolean isEmpty() {
        return count == 0;
    }
}
