/*
 * Adapts one of two backing stores to java.util.List. When kind is 0, source is an ElementVector;
 * otherwise it is an ArrayBackedList. Each method casts source and then either delegates to the
 * store or works on its content array and size fields directly. Iterators and sublists receive the
 * facade plus 0 or 1, so they follow the same split. Bounds checks go through VectorIndexChecks or
 * ListIndexChecks and are made against this facade's size().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListFacade implements List, MappedMarker {
    public final int kind;
    public Object source;

    @Override
    public final void add(int index, Object element) {
        switch (kind) {
            case 0:
                ElementVector vector = (ElementVector) source;
                if (index >= 0 && index <= vector.size) {
                    int n = vector.size + 1;
                    Object[] storage = vector.content;
                    // Grow only when the array cannot hold one more element; content can be longer
                    // than size, so spare slots are reused without resizing.
                    if (storage.length < n) {
                        vector.resizeStorage(n, storage);
                    }
                    // Re-read content because resizeStorage may have replaced the array.
                    Object[] items = vector.content;
                    int size = vector.size;
                    // Shift the tail one slot right to open a gap. For example, with size 3 and
                    // index 1, slots 1..2 move to 2..3 and then slot 1 is written. An append needs
                    // no shift.
                    if (index != size) {
                        ArrayUtils.copyInto(items, items, index + 1, index, size);
                    }
                    items[index] = element;
                    // The size grows only after the slot has been filled.
                    vector.size++;
                    return;
                } else {
                    vector.indexError(index);
                    throw null;
                }

            default:
                ((ArrayBackedList) source).insert(index, element);
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (kind) {
            case 0:
                ElementVector vector = (ElementVector) source;
                if (index >= 0 && index <= vector.size) {
                    if (!elements.isEmpty()) {
                        int oldSize = vector.size;
                        int newSize = elements.size() + oldSize;
                        Object[] storage = vector.content;
                        if (storage.length < newSize) {
                            vector.resizeStorage(newSize, storage);
                        }

                        Object[] items = vector.content;
                        // Move the tail right by the collection's size. For example, with size 4,
                        // index 1 and two elements, slots 1..3 go to 3..5, the new elements land
                        // in 1 and 2, and size becomes 6.
                        if (index != vector.size) {
                            ArrayUtils.copyInto(items, items, elements.size() + index, index, vector.size);
                        }

                        // elements.size() is read both before and after the copy, so the
                        // collection must not change size during the call.
                        int position = 0;
                        for (Object element : elements) {
                            int next = position + 1;
                            // position only turns negative after int overflow of the counter,
                            // which is reported through throwIndexOverflow.
                            if (position < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            items[position + index] = element;
                            position = next;
                        }
                        vector.size = elements.size() + vector.size;
                        return true;
                    }
                    return false;
                }
                vector.indexError(index);
                throw null;

            default:
                return ((ArrayBackedList) source).insertAll(index, elements);
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                vector.clear();
                return;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                list.clear();
                return;
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                int oldSize = vector.size;
                for (Object element : elements) {
                    vector.add(element);
                }

                return oldSize != vector.size;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.insertAll(list.size, elements);
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                return vector.indexOf(element) >= 0;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.contains(element);
            }
        }
    }

    @Override
    public final Object get(int index) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                VectorIndexChecks.checkIndex(index, this);
                return vector.get(index);
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                ListIndexChecks.checkIndex(index, this);
                return list.content[index];
            }
        }
    }

    @Override
    public final int indexOf(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                return vector.indexOf(element);
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.indexOf(element);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                return vector.isEmpty();
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.size == 0;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return new ListFacadeIterator(this, 0, 0);
            }
            default: {
                return new ListFacadeIterator(this, 0, 1);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                Object[] items = vector.content;

                if (element == null) {
                    for (int position = vector.size - 1; -1 < position; --position) {
                        if (items[position] == null) {
                            return position;
                        }
                    }
                } else {
                    for (int position = vector.size - 1; -1 < position; --position) {
                        if (element.equals(items[position])) {
                            return position;
                        }
                    }
                }
                return -1;
            }
            default: {
                // The list path uses areEqual, so null and non-null arguments share one loop.
                ArrayBackedList list = (ArrayBackedList) source;

                for (int position = list.size - 1; -1 < position; --position) {
                    if (ObjectUtils.areEqual(element, list.content[position])) {
                        return position;
                    }
                }

                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return new ListFacadeIterator(this, 0, 0);
            }
            default: {
                return new ListFacadeIterator(this, 0, 1);
            }
        }
    }

    @Override
    public final Object remove(int index) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                VectorIndexChecks.checkIndex(index, this);
                return vector.removeAt(index);
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                ListIndexChecks.checkIndex(index, this);
                return list.removeAt(index);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                int oldSize = vector.size;

                for (Object element : elements) {
                    vector.remove(element);
                }

                return oldSize != vector.size;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                // The list path skips the loop entirely when the argument is empty.
                if (!elements.isEmpty()) {
                    int oldSize = list.size;
                    for (Object element : elements) {
                        list.remove(element);
                    }
                    if (oldSize != list.size) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                int oldSize = vector.size;
                Object[] items = vector.content;
                for (int position = oldSize - 1; -1 < position; --position) {
                    if (!elements.contains(items[position])) {
                        vector.removeAt(position);
                    }
                }
                return oldSize != vector.size;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                int oldSize = list.size;
                for (int position = oldSize - 1; -1 < position; --position) {
                    if (!elements.contains(list.content[position])) {
                        list.removeAt(position);
                    }
                }
                return oldSize != list.size;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                VectorIndexChecks.checkIndex(index, this);
                ElementVector vector = (ElementVector) source;
                return vector.set(index, element);
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                ListIndexChecks.checkIndex(index, this);
                Object[] items = list.content;
                Object previous = items[index];
                items[index] = element;
                return previous;
            }
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                return vector.size;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.size;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                VectorIndexChecks.checkRange(this, fromIndex, toIndex);
                return new ListFacadeSubList(this, fromIndex, toIndex, 0);
            }
            default: {
                ListIndexChecks.checkRange(this, fromIndex, toIndex);
                return new ListFacadeSubList(this, fromIndex, toIndex, 1);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return ArrayConversions.toTypedArray(this, array);
            }
            default: {
                return ArrayConversions.toTypedArray(this, array);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return ArrayConversions.toObjectArray(this);
            }
            default: {
                return ArrayConversions.toObjectArray(this);
            }
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new ListFacadeIterator(this, index, 0);
            default:
                return new ListFacadeIterator(this, index, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                return vector.remove(element);
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                return list.remove(element);
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;
                vector.add(element);
                return true;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;
                list.add(element);
                return true;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ElementVector vector = (ElementVector) source;

                for (Object element : elements) {
                    if (vector.indexOf(element) < 0) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                ArrayBackedList list = (ArrayBackedList) source;

                for (Object element : elements) {
                    if (!list.contains(element)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Only kind is set here. source must be assigned before any List method runs, or the first
     * access to the store fails with a NullPointerException.
     */
    public ListFacade(int kind) {
        this.kind = kind;
    }

}
