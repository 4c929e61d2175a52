/*
 * Exposes the keys of an IndexedSet as a java.util.Collection without copying them. Every query,
 * removal and array conversion goes straight to the map's indexOf, keyAt, removeAt and size, so
 * changes made through this view show up in the map and the reverse. Iteration is handed to a
 * MapIterator created with mode 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

// Collection view backed by an IndexedSet; adding is unsupported.
public final class CollectionAdapter implements Collection {
	public IndexedSet map;

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public boolean contains(Object o) {
		// Relies on indexOf giving a negative index for an absent value, so any index from 0 up
		// counts as present.
		return map.indexOf(o) >= 0;
	}

	@Override
	public boolean containsAll(Collection elements) {
		for (Object value : elements) {
			if (!this.contains(value)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return new MapIterator(map, 1);
	}

	@Override
	public boolean remove(Object value) {
		IndexedMapBase map = this.map;
		int index = map.indexOf(value);
		if (index >= 0) {
			map.removeAt(index);
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(Collection elements) {
		IndexedMapBase map = this.map;
		int size = map.size;
		boolean changed = false;
		int index = 0;
		// After each removal the loop steps index back and shrinks the cached size, so the next
		// pass checks the same position again. For example, with keys [a, b, c] and a removed at
		// 0, index goes to -1 and then back to 0, where b is checked next.
		while (index < size) {
			Object key = map.keyAt(index);
			if (elements.contains(key)) {
				map.removeAt(index);
				index--;
				size--;
				changed = true;
			}
			index++;
		}
		return changed;
	}

	@Override
	public boolean retainAll(Collection elements) {
		IndexedMapBase map = this.map;
		int size = map.size;
		boolean changed = false;
		int index = 0;
		// Walks the keys the same way as removeAll, but removes the keys that elements does not
		// contain.
		while (index < size) {
			Object key = map.keyAt(index);
			if (!elements.contains(key)) {
				map.removeAt(index);
				index--;
				size--;
				changed = true;
			}
			index++;
		}
		return changed;
	}

	@Override
	public int size() {
		return map.size;
	}

	@Override
	public Object[] toArray() {
		IndexedMapBase map = this.map;
		int size = map.size;
		Object[] result = new Object[size];
		for (int i = 0; i < size; i++) {
			result[i] = map.keyAt(i);
		}
		return result;
	}

	@Override
	public Object[] toArray(Object[] destination) {
		IndexedMapBase map = this.map;
		int size = map.size;
		Object[] result = destination;
		// A destination that is too short is replaced by a new array of the same component type. A
		// longer one gets null in the slot after the last key, so with size 2 and length 5 only
		// result[2] is cleared.
		if (destination.length < size) {
			result = (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
		}
		for (int i = 0; i < size; i++) {
			result[i] = map.keyAt(i);
		}
		if (result.length > size) {
			result[size] = null;
		}
		return result;
	}

	@Override
	public boolean add(Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection elements) {
		throw new UnsupportedOperationException();
	}
}
