/*
 * Growable list of primitive longs: add appends and grows the backing array. Equality, hashing and
 * toString look only at the first size elements, never at spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    /**
     * Holds size used slots followed by spare capacity; it is EmptyArrays.EMPTY_LONGS after a
     * zero-capacity construction until the first add copies it.
     */
    public long[] elements;

    public LongList(int capacity) {
        this.elements = capacity == 0 ? EmptyArrays.EMPTY_LONGS : new long[capacity];
    }

    public final void add(long value) {
        int needed = this.size + 1;
        long[] values = this.elements;
        if (values.length < needed) {
            // Grows to the larger of size + 1 and 1.5 times the length: a full array of 16 gives
            // max(17, 24) = 24, and an empty one gives max(1, 0) = 1.
            this.elements = Arrays.copyOf(values, Math.max(needed, (values.length * 3) / 2));
        }
        long[] grown = this.elements;
        int index = this.size;
        grown[index] = value;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongList)) {
            return false;
        }
        LongList longList = (LongList) obj;
        int otherSize = longList.size;
        int ownSize = this.size;
        if (otherSize != ownSize) {
            return false;
        }
        long[] values = this.elements;
        long[] otherValues = longList.elements;
        IndexRange range = ConfigAckHelper.until(0, ownSize);
        int index = range.first;
        int last = range.last;
        // If the range from until has first greater than last, the lists count as equal; otherwise
        // the loop stops at the first differing slot.
        if (index <= last) {
            while (values[index] == otherValues[index]) {
                if (index == last) {
                    return true;
                }
                index++;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int count = this.size;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Sum of 31 times each element's hash, so order does not matter: [1, 2] and [2, 1]
            // both give 31 + 62 = 93.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] values = this.elements;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            long value = values[i];
            if (i == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (!(i == 0)) {
                sb.append(", ");
            }
            sb.append(value);
        }
        sb.append("]");
        return sb.toString();
    }

    public LongList() {
        this(16);
    }
}
