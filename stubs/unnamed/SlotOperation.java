// Stand-in for Compose ChangeList Operation.
package unnamed;

public abstract class SlotOperation {
    /**
     * Ignores all three counts.
     */
    public SlotOperation(int ints, int objects, int flags) {
    }

    public abstract void apply(OpArgs args, NodeApplier applier, SlotEditor writer, RememberTracker tracker, OpContext context);
}
