// Stand-in for androidx.collection MutableObjectList (renamed ArrayBackedList).
package unnamed;

import java.util.Collection;

public class ArrayBackedList {
    public void insert(int p0, Object p1) {}
    public void insertAll(int p0, Collection p1) {}
    public void clear() {}
    public int size;
    public boolean contains(Object p0) { return false; }
    public Object[] content;
    public int indexOf(Object p0) { return 0; }
    public void removeAt(int p0) {}
    public void remove(Object p0) {}
    public void add(Object p0) {}
}
