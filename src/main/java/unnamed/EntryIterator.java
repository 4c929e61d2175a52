/*
 * Iterates an IndexedMap by position and also acts as the Map.Entry for the current position, so
 * next returns the iterator itself rather than a new entry. next advances index and sets
 * entryValid; the entry methods then read or write the container at index, and remove deletes
 * there and moves index and size back by one. The returned entry is only usable until the cursor
 * next moves or is cleared, so callers must not keep it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator, Map.Entry {
    /**
     * True after next and until remove; the entry methods refuse to work while it is false.
     */
    public boolean entryValid;
    /**
     * Upper bound checked by hasNext; remove keeps it in step with the container.
     */
    public int size;
    /**
     * Position of the current entry once next has advanced it.
     */
    public int index;
    public IndexedMap container;

    public final boolean equals(Object obj) {
        IndexedMapBase container = this.container;
        if (!this.entryValid) {
            ErrorReporter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        } else if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object part = entry.getKey();
            // Equal only when both the key and the value match the other entry's.
            boolean same = ObjectUtils.areEqual(part, container.keyAt(this.index));
            if (same) {
                part = entry.getValue();
                same = ObjectUtils.areEqual(part, container.valueAt(this.index));
                if (same) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.index);
        } else {
            ErrorReporter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public final Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.index);
        } else {
            ErrorReporter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public final boolean hasNext() {
        int index = this.index;
        int size = this.size;
        if (index < size) {
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        IndexedMapBase container = this.container;
        boolean valid = this.entryValid;
        if (valid) {
            Object key = container.keyAt(this.index);
            Object value = container.valueAt(this.index);
            // Follows the Map.Entry hash rule, key hash XOR value hash with null counting as 0, so
            // it agrees with other entry classes.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        ErrorReporter.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            int i = this.index;
            i = i + 1;
            // The index moves before the entry is marked valid, so getKey and getValue read the
            // position just reached.
            this.index = i;
            this.entryValid = true;
            return this;
        } else {
            throw new NoSuchElementException();
        }
    }

    public final void remove() {
        boolean entryValid;
        int index;
        int i;
        if (this.entryValid) {
            entryValid = false;
            this.container.removeAt(this.index);
            index = this.index;
            i = index + -1;
            // Example: index 3 and size 5 before remove become index 2 and size 4, so the next
            // call to next comes back to position 3.
            this.index = i;
            i = this.size;
            i += -1;
            this.size = i;
            // Cleared so that a second remove without an intervening next throws
            // IllegalStateException.
            this.entryValid = entryValid;
            return;
        } else {
            throw new IllegalStateException();
        }
    }

    public final Object setValue(Object obj) {
        if (this.entryValid) {
            // Writes through to the container at the current position.
            return this.container.setValueAt(this.index, obj);
        } else {
            ErrorReporter.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    public final String toString() {
        // Goes through the checked accessors, so printing an invalid entry reports the same error.
        return this.getKey() + "=" + this.getValue();
    }
}
