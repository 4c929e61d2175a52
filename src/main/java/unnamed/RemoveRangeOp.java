/*
 * Removes the last count slots of the writer's current parent group. Each removed value is handled
 * first: remembered holders are passed to the tracker's forget, and releasable values are
 * released. The count and range are then checked, the slots are removed, and the slot cursor is
 * shifted back to match.
 */
package unnamed;

public final class RemoveRangeOp extends SlotOperation {
    /**
     * Takes a single int argument, the number of slots to remove.
     */
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1,0,2);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OpContext context) {
        int count = args.getInt(0);
        int parent = writer.parent;
        // start is the parent group's first data slot, and end is the first slot of the next
        // group, which is one past the parent's last slot.
        int start = writer.slotStart(writer.groups, writer.groupAddress(parent));
        int end = writer.dataIndex(writer.groups, writer.groupAddress(parent + 1));
        int firstRemoved = end - count;
        // max keeps the loop inside the group. For example, start 10, end 14 and count 2 visit
        // slots 12 and 13.
        for (int slot = Math.max(start, firstRemoved); slot < end; slot++) {
            Object value = writer.slots[writer.dataAddress(slot)];
            if (value instanceof RememberHolder) {
                tracker.forget((RememberHolder) value);
            } else if (value instanceof SlotReleasable) {
                ((SlotReleasable) value).release();
            }
        }
        // These checks run after the values have been forgotten or released.
        if (count <= 0) {
            Checks.fail("Check failed");
        }
        int currentParent = writer.parent;
        int groupStart = writer.slotStart(writer.groups, writer.groupAddress(currentParent));
        int removeFrom = writer.dataIndex(writer.groups, writer.groupAddress(currentParent + 1)) - count;
        // Removing more slots than the group holds fails here.
        if (removeFrom < groupStart) {
            Checks.fail("Check failed");
        }
        writer.removeSlots(removeFrom, count, currentParent);
        int cursor = writer.currentSlot;
        // A cursor at or after the group's start moves back by the number of removed slots.
        if (cursor >= groupStart) {
            writer.currentSlot = cursor - count;
        }
    }

    public RemoveRangeOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
