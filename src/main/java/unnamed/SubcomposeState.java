/*
 * Holds a reuse policy, three slot lambdas of kinds 0, 1 and 2 that each point back to this state,
 * and a layout root once attached. getComposition returns that root, or reports an illegal state
 * and returns null when none is set.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeState {
    public final ReusePolicy policy;
    public final SlotLambda slotA;
    public final SlotLambda slotB;
    public final SlotLambda slotC;
    public LayoutRoot composition;

    public SubcomposeState(ReusePolicy reusePolicy) {
        this.policy = reusePolicy;
        SubcomposeState self = this;
        SlotLambda first = new SlotLambda(0);
        first.owner = self;
        // The fence makes owner visible before each lambda is published.
        VarHandle.storeStoreFence();
        this.slotA = first;
        SlotLambda second = new SlotLambda(1);
        second.owner = self;
        VarHandle.storeStoreFence();
        this.slotB = second;
        SlotLambda third = new SlotLambda(2);
        third.owner = self;
        VarHandle.storeStoreFence();
        this.slotC = third;
    }

    public final LayoutRoot getComposition() {
        LayoutRoot root = this.composition;
        if (root != null) {
            return root;
        }
        ErrorReporter.illegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
