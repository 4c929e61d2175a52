/*
 * Appends one value slot at the end of an anchored group while no insert is in progress. The
 * writer's slot cursor is saved, moved to the insertion point for insertSlots, and then restored
 * with an adjustment for the shift. A remembered value moves from the tracker's abandoning set to
 * its remembering set.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {
    /**
     * Arguments are zero ints and two objects, the anchor and the value.
     */
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0,2,1);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OpContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Object value = args.getObject(1);
        // A holder is being stored again, so it must no longer be treated as abandoned.
        if (value instanceof RememberHolder) {
            RememberHolder holder = (RememberHolder) value;
            tracker.abandoning.remove(holder);
            tracker.remembering.add(holder);
        }
        int i = writer.insertCount;
        if (i != 0) {
            Checks.fail("Can only append a slot if not current inserting");
        }
        int savedSlot = writer.currentSlot;
        int savedSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        // The data start of the group after the anchor is one past the anchor group's last slot,
        // which is where the new slot goes.
        int slot = writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex + 1));
        writer.currentSlot = slot;
        writer.currentSlotEnd = slot;
        writer.insertSlots(1, anchorIndex);
        // If the saved cursor sat at or after the insertion point, the insert moved it by one. For
        // example, a saved slot of 7 with an insertion at 5 becomes 8.
        if (savedSlot >= slot) {
            savedSlot++;
            savedSlotEnd++;
        }
        writer.slots[slot] = value;
        writer.currentSlot = savedSlot;
        writer.currentSlotEnd = savedSlotEnd;
    }

    public AppendSlotOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
