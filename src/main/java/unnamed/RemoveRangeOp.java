package unnamed;

public final class RemoveRangeOp extends SlotOperation {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1,0,2);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OpContext context) {
        // Removes the last count slots of the current parent group.
        int count = args.getInt(0);
        int i = writer.parent;
        int start = writer.slotStart(writer.groups, writer.groupAddress(i));
        int end = writer.dataIndex(writer.groups, writer.groupAddress(i + 1));
        int i2 = end - count;
        // Starting at max(start, end - count) keeps the loop inside the group. Holders are
        // forgotten and releasables released before the slots disappear.
        for (int max = Math.max(start, i2); max < end; max++) {
            Object obj = writer.slots[writer.dataAddress(max)];
            if (obj instanceof RememberHolder) {
                tracker.forget((RememberHolder) obj);
            } else if (obj instanceof SlotReleasable) {
                ((SlotReleasable) obj).release();
            }
        }
        // This check runs after the release loop. That loop visits nothing when count is 0 or
        // less.
        if (count <= 0) {
            Checks.fail("Check failed");
        }
        int i3 = writer.parent;
        int groupStart = writer.slotStart(writer.groups, writer.groupAddress(i3));
        int removeFrom = writer.dataIndex(writer.groups, writer.groupAddress(i3 + 1)) - count;
        // Removal may not reach before the group's first slot.
        if (removeFrom < groupStart) {
            Checks.fail("Check failed");
        }
        writer.removeSlots(removeFrom, count, i3);
        int i4 = writer.currentSlot;
        // A cursor inside or after the group moves back by count. For example, 10 with count 3
        // becomes 7.
        if (i4 >= groupStart) {
            writer.currentSlot = i4 - count;
        }
    }

    public RemoveRangeOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
