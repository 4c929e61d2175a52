// Stand-in for androidx.collection MutableObjectList.
package unnamed;

public class ValueList {
    /**
     * Always false, even when size is 0.
     */
    public boolean isEmpty() { return false; }
    public int size;
    public Object get(int p0) { return null; }
    public void removeAt(int p0) { }
    public Object first() { return null; }
    public void addAll(ValueList p0) { }
    public void add(Object p0) { }
}
