// Stand-in for Compose runtime MutableVector (renamed ElementVector).
package unnamed;

public class ElementVector {
    public int size;
    public Object[] content;
    public void resizeStorage(int p0, Object[] p1) {}
    public void indexError(int p0) {}
    public void clear() {}
    public void add(Object p0) {}
    public boolean indexOf(Object p0) { return false; }
    public Object get(int p0) { return null; }
    public boolean isEmpty() { return false; }
    public void removeAt(int p0) {}
    public void remove(Object p0) {}
    public Object set(int p0, Object p1) { return null; }
}
