// Stand-in for androidx.collection MutableObjectList.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class ArrayBackedList {
    public int size;
    public Object[] content = new Object[16];
    /**
     * add returns nothing here, while the androidx.collection add returns true.
     */
    public void add(Object p0) { insert(size, p0); }
    public void insert(int p0, Object p1) { grow(size + 1); System.arraycopy(content, p0, content, p0 + 1, size - p0); content[p0] = p1; size++; }
    public boolean insertAll(int p0, Collection p1) { int n = p1.size(); grow(size + n); System.arraycopy(content, p0, content, p0 + n, size - p0); for (Object e : p1) content[p0++] = e; size += n; return n > 0; }
    public void clear() { Arrays.fill(content, 0, size, null); size = 0; }
    public boolean contains(Object p0) { return indexOf(p0) >= 0; }
    public int indexOf(Object p0) { for (int i = 0; i < size; i++) if (Objects.equals(content[i], p0)) return i; return -1; }
    public Object removeAt(int p0) { Object e = content[p0]; System.arraycopy(content, p0 + 1, content, p0, size - p0 - 1); content[--size] = null; return e; }
    public boolean remove(Object p0) { int i = indexOf(p0); if (i >= 0) removeAt(i); return i >= 0; }
    public void grow(int p0) { if (content.length < p0) content = Arrays.copyOf(content, Math.max(p0, content.length * 2)); }
}
