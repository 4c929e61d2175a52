// Stand-in for Compose runtime MutableVector.
package unnamed;

public class ElementVector extends ArrayBackedList {
    public void resizeStorage(int p0, Object[] p1) { grow(p0); }
    public void indexError(int p0) { throw new IndexOutOfBoundsException("Index " + p0 + ", size " + size); }
    public Object get(int p0) { return content[p0]; }
    public boolean isEmpty() { return size == 0; }
    public Object set(int p0, Object p1) { Object old = content[p0]; content[p0] = p1; return old; }
}
