/*
 * Walks one map store's slots, returning entry references for kind 0, keys for kind 1 and values
 * for any other kind. The constructor records the store's modification count and calls advance to
 * place index. Every next then checks for modification, throws once index reaches length, stores
 * the slot in lastIndex and advances for the following call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator extends MapIteratorBase implements Iterator, SetCollection {
    public final int kind;

    public ItemIterator(MapStore store, int kind) {
        super(0);
        this.kind = kind;
        this.map = store;
        this.lastIndex = -1;
        this.expectedModCount = store.modCount;
        advance();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // entries
                checkForComodification();
                int slot = this.index;
                MapStore store = (MapStore) this.map;
                // An index at or past length means no element remains.
                if (slot >= store.length) {
                    throw new NoSuchElementException();
                }
                this.index = slot + 1;
                this.lastIndex = slot;
                // An entry refers into the store by slot and carries its own mod count, rather
                // than a copied key and value.
                EntryRef entry = new EntryRef();
                entry.map = store;
                entry.index = slot;
                entry.expectedModCount = store.modCount;
                // The fence orders the entry's field writes before it is returned.
                VarHandle.storeStoreFence();
                advance();
                return entry;
            case 1:
                // keys
                checkForComodification();
                int keySlot = this.index;
                MapStore store2 = (MapStore) this.map;
                if (keySlot >= store2.length) {
                    throw new NoSuchElementException();
                }
                this.index = keySlot + 1;
                this.lastIndex = keySlot;
                Object key = store2.keys[keySlot];
                advance();
                return key;
            default:
                // values
                checkForComodification();
                int valueSlot = this.index;
                MapStore store3 = (MapStore) this.map;
                if (valueSlot >= store3.length) {
                    throw new NoSuchElementException();
                }
                this.index = valueSlot + 1;
                this.lastIndex = valueSlot;
                Object[] values = store3.values;
                // lastIndex was just set to valueSlot, so this reads that same slot.
                Object value = values[this.lastIndex];
                advance();
                return value;
        }
    }
}
