/*
 * Helpers for a KeyValueTable in which a key maps either to a single object or to a ValueList of
 * objects. removeFirstValue pops a value from the null key, and collectValues flattens all stored
 * values into one list. An instance wraps a table and delegates equality, hashing and text to it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
	public KeyValueTable map;
	
	public static final Object removeFirstValue(final KeyValueTable map) {
        // Only the null key is consulted; a missing entry returns null.
        final Object value = map.get(null);
        if (value == null) {
            return null;
        }
        // For a list, the last element is taken. An empty stored list throws
        // NoSuchElementException.
        if (value instanceof ValueList) {
            final ValueList list = (ValueList) value;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            final int lastIndex = list.size - 1;
            final Object last = list.get(lastIndex);
            list.removeAt(lastIndex);
            // An emptied list removes the key, and a list left with one element is replaced by
            // that bare element. Example: [a,b] returns b, and the key then maps to a alone.
            if (list.isEmpty()) {
                map.remove(null);
            }
            if (list.size == 1) {
                map.put(null, list.first());
            }
            return last;
        }
        // A bare value is removed and returned as is.
        map.remove(null);
        return value;
    }
	
	public static final ValueList collectValues(final KeyValueTable map) {
        // An empty table returns the shared empty list, not a new ValueList.
        if (map.isEmpty()) {
            return EmptyCollections.EMPTY_LIST;
        }
        final ValueList result = new ValueList();
        final Object[] values = map.values;
        final long[] metadata = map.metadata;
        int i = 0;
        // Each metadata long holds eight one-byte slot markers. Groups 0 through lastIndex are
        // scanned, which is every long except the last.
        final int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            // scan the metadata groups, eight slots per long, and visit occupied slots
            while (true) {
                long m = metadata[i];
                // Groups that fail this bit test are skipped without reading their slots.
                if ((~m << 7 & m & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before lastIndex this value is zero or more, so eight slots are read. At i
                    // == lastIndex it is -1, so bitCount becomes seven and the loop ends after
                    // that group. Example: with lastIndex 1, group 0 reads eight slots and group 1
                    // reads seven.
                    final int capacity = ~(i - lastIndex);
                    final int bitCount = 8 - (capacity >>> 31);
                    int j = 0;
                    while (j < bitCount) {
                        // A marker byte below 128 (high bit clear) marks an occupied slot. Its
                        // value sits at index group*8 plus the byte position.
                        if ((0xFFL & m) < 128L) {
                            final Object current = values[(i << 3) + j];
                            // A ValueList is flattened into the result; any other value is added
                            // as one element.
                            if (current instanceof ValueList) {
                                result.addAll((ValueList) current);
                            }
                            else {
                                result.add(current);
                            }
                        }
                        // The shift moves the next slot's marker into the low byte.
                        m >>= 8;
                        ++j;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                ++i;
            }
        }
        return result;
    }
	
	@Override
	public final boolean equals(final Object other) {
        final KeyValueTable map = this.map;
        // Equal only to another MultiValueMap whose table is equal.
        return other instanceof MultiValueMap && map.equals(((MultiValueMap) other).map);
    }
	
	@Override
	public final int hashCode() {
		final KeyValueTable map = this.map;
		return map.hashCode();
	}
	
	@Override
	public final String toString() {
		return "MultiValueMap(map=" + this.map + ")";
	}
}
