// Stand-in for Kotlin's MapBuilder storage (slots up to length; presence < 0 marks an empty slot).
package unnamed;

public class MapStore {
    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int modCount;
}
