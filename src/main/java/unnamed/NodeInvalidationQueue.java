package unnamed;

import java.lang.invoke.VarHandle;

public final class NodeInvalidationQueue {
    public z4 owner;
    public vz0 queueA;
    public vz0 queueB;
    public vz0 queueC;
    public vz0 queueD;
    public boolean scheduled;

    // Depth-first walk; children of a node accepted by the predicate are not visited.
    public static void visitSubtreeIf(vx0 node, bd1 predicate) {
        // Only attached nodes may be walked. Any other node is reported through mf0.b.
        if (!node.d.q) {
            mf0.b("visitSubtreeIf called on an unattached node");
        }
        j01 stack = new j01(new vx0[16]);
        vx0 root = node.d;
        vx0 firstChild = root.i;
        // With no first child, m5.l pushes from the root. Otherwise the walk starts at firstChild.
        if (firstChild == null) {
            m5.l(stack, root);
        } else {
            stack.b(firstChild);
        }
        loop0: while (true) {
            int size = stack.f;
            if (size == 0) {
                return;
            }
            size--;
            vx0 current = (vx0) stack.k(size);
            // The chain is scanned only when bit 32 is set on current.g. Bit 32 on f then picks
            // the nodes to test.
            if ((current.g & 32) != 0) {
                // The chain scan stops at the first detached node.
                for (vx0 candidate = current; candidate != null && candidate.q; candidate = candidate.i) {
                    if ((candidate.f & 32) != 0) {
                        vx0 target = candidate;
                        j01 pending = null;
                        while (target != null) {
                            if (target instanceof yx0) {
                                // An accepted node jumps to the next stack entry, so current's
                                // children are never pushed.
                                if (((yx0) target).j().l(predicate)) {
                                    continue loop0;
                                }
                            } else if ((target.f & 32) != 0 && (target instanceof dv)) {
                                // A single matching delegate is followed in place. Two or more go
                                // to pending, which is created only when first needed.
                                vx0 delegate = ((dv) target).s;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.i) {
                                    if ((delegate.f & 32) != 0) {
                                        if (++count == 1) {
                                            target = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new j01(new vx0[16]);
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
                            // The next target is taken from pending. The inner loop ends when this
                            // yields null.
                            target = m5.o(pending);
                        }
                    }
                }
            }
            // Children are pushed only when no node in the chain was accepted.
            m5.l(stack, current);
        }
    }

    public final void scheduleInvalidate() {
        // While scheduled is true, further calls register nothing.
        if (!this.scheduled) {
            this.scheduled = true;
            z4 owner = this.owner;
            k7 block = new k7(22);
            block.e = this;
            VarHandle.storeStoreFence();
            vz0 listeners = owner.s0;
            // The block is added only if g does not already find it.
            if (listeners.g(block) < 0) {
                listeners.a(block);
            }
        }
    }
}
