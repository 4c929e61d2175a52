// Stand-in for Compose SlotReader.
package unnamed;

public class SlotTableReader {
    public int currentGroup;
    public int currentEnd;
    public Object groups;
    /**
     * Always null here.
     */
    public Object groupObjectKey(Object p0, int p1) { return null; }
}
