// Stand-in for Compose SlotWriter.
package unnamed;

public class SlotEditor {
    public int parent;
    public Object groups;
    public Object groupAddress(int p0) { return null; }
    public Object[] slots;
    public int dataAddress(int p0) { return 0; }
    /**
     * Does nothing here, while Compose's SlotWriter deletes those slot entries.
     */
    public void removeSlots(int p0, int p1, int p2) { }
    public int currentSlot;
    public int insertCount;
    public int currentSlotEnd;
    public int anchorIndex(SlotAnchor p0) { return 0; }
    public void insertSlots(int p0, int p1) { }
    public int slotStart(Object p0, Object p1) { return 0; }
    public int dataIndex(Object p0, Object p1) { return 0; }
}
