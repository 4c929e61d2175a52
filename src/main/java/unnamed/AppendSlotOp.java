package unnamed;

public final class AppendSlotOp extends SlotOperation {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0,2,1);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OpContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Object value = args.getObject(1);
        // A RememberHolder being stored moves from the abandoning set to the remembering set.
        if (value instanceof RememberHolder) {
            RememberHolder holder = (RememberHolder) value;
            tracker.abandoning.remove(holder);
            tracker.remembering.add(holder);
        }
        int i = writer.insertCount;
        if (i != 0) {
            Checks.fail("Can only append a slot if not current inserting");
        }
        int i2 = writer.currentSlot;
        int i3 = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        // The new slot goes at the data start of the group after the anchor, which is the end of
        // the anchor group's slots.
        int slot = writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex + 1));
        // The cursor is moved so insertSlots inserts at that point. It is restored afterwards.
        writer.currentSlot = slot;
        writer.currentSlotEnd = slot;
        writer.insertSlots(1, anchorIndex);
        // A saved cursor at or past the insertion point shifts by one. For example, cursor 7 with
        // slot 5 becomes 8.
        if (i2 >= slot) {
            i2++;
            i3++;
        }
        writer.slots[slot] = value;
        writer.currentSlot = i2;
        writer.currentSlotEnd = i3;
    }

    public AppendSlotOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
