// Stand-in for persistent/scatter map entry for iterator.
package unnamed;

public class EntryRef {
    public Object map;
    public Object index;
    public Object expectedModCount;
}
