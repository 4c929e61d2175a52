/*
 * Walks the modifier nodes below an attached node. Descent stops wherever a
 * ModifierLocalModifierNode reports the predicate key through j().l. scheduleInvalidate queues an
 * InvalidationBlock on the owner view and needs owner to be set. It guards on scheduled, which
 * turns true on the first call, so while it stays true later calls add nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NodeInvalidationQueue {
    public AndroidComposeView owner;
    public ListenerVector queueA;
    public ListenerVector queueB;
    public ListenerVector queueC;
    public ListenerVector queueD;
    public boolean scheduled;

    // Depth-first walk; children of a node accepted by the predicate are not visited.
    public static void visitSubtreeIf(ModifierTreeNode node, ModifierLocalKey predicate) {
        // Only attached nodes may be walked. Any other node is reported through ErrorHelper.b.
        if (!node.d.q) {
            ErrorHelper.b("visitSubtreeIf called on an unattached node");
        }
        // stack.f is the element count and k removes at an index. Taking index f-1 each round
        // makes the walk last-in, first-out.
        MutableVector stack = new MutableVector(new ModifierTreeNode[16]);
        ModifierTreeNode root = node.d;
        ModifierTreeNode firstChild = root.i;
        // With no first child, ModifierUtils.l pushes from the root. Otherwise the walk starts at firstChild.
        if (firstChild == null) {
            ModifierUtils.l(stack, root);
        } else {
            stack.b(firstChild);
        }
        loop0: while (true) {
            int size = stack.f;
            if (size == 0) {
                return;
            }
            size--;
            ModifierTreeNode current = (ModifierTreeNode) stack.k(size);
            // Only when current.g has bit 32 is the chain from current scanned, following i while
            // q holds; each link whose f has bit 32 is then checked.
            if ((current.g & 32) != 0) {
                for (ModifierTreeNode candidate = current; candidate != null && candidate.q; candidate = candidate.i) {
                    if ((candidate.f & 32) != 0) {
                        ModifierTreeNode target = candidate;
                        MutableVector pending = null;
                        while (target != null) {
                            if (target instanceof ModifierLocalModifierNode) {
                                if (((ModifierLocalModifierNode) target).j().l(predicate)) {
                                    continue loop0;
                                }
                            } else if ((target.f & 32) != 0 && (target instanceof DelegatingNode)) {
                                ModifierTreeNode delegate = ((DelegatingNode) target).s;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.i) {
                                    if ((delegate.f & 32) != 0) {
                                        if (++count == 1) {
                                            target = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new ModifierTreeNode[16]);
                                            }
                                            if (target != null) {
                                                pending.b(target);
                                                target = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            target = ModifierUtils.o(pending);
                        }
                    }
                }
            }
            // Reached when no match stopped the walk, so current's children are pushed for later
            // rounds.
            ModifierUtils.l(stack, current);
        }
    }

    public final void scheduleInvalidate() {
        if (!this.scheduled) {
            this.scheduled = true;
            AndroidComposeView owner = this.owner;
            InvalidationBlock block = new InvalidationBlock(22);
            block.e = this;
            VarHandle.storeStoreFence();
            ListenerVector listeners = owner.s0;
            // The new block is added only when g on the listener vector returns a negative value.
            if (listeners.g(block) < 0) {
                listeners.a(block);
            }
        }
    }
}
