/*
 * A state context that forwards ids, the id set, pending-change checks, apply notices and
 * modification records to its parent, or to the global context when there is no parent. It keeps
 * its own read observer, built by merging the given observer with the parent's observer or the
 * global one, and it exposes no write observer. Nested contexts are opened through the parent,
 * either directly or wrapped in a transparent context, depending on useParentScope. Disposing it
 * can also dispose the parent.
 */
package unnamed;

public final class ForwardingContext extends StateContext {

    public final StateContext parent;

    /**
     * When true, dispose() cascades to the parent context.
     */
    public final boolean cancelParent;

    /**
     * Passed to the observer merge, and it picks which of the two routes takeNested uses.
     */
    public final boolean useParentScope;

    public final long startTime;

    public FloatMapper mergedReadObserver;

    public ForwardingContext(StateContext parentContext, FloatMapper readObserver, boolean useParentScope, boolean cancelsParent) {
        super(0L, IdSet.EMPTY);
        SyncLock lock = ServiceRegistry.lock;
        this.parent = parentContext;
        this.useParentScope = useParentScope;
        this.cancelParent = cancelsParent;
        // The observer to combine with falls back to the global context's read observer when there
        // is no parent or the parent has none.
        FloatMapper observer = parentContext != null ? parentContext.getReadObserver() : null;
        if (observer == null) {
            observer = ServiceRegistry.globalContext.readObserver;
        }
        this.mergedReadObserver = ServiceRegistry.mergeObservers(readObserver, observer, useParentScope);
        // Records when the context was created.
        this.startTime = ModeValidator.now();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.cancelParent) {
            StateContext parentContext = this.parent;
            if (parentContext != null) {
                parentContext.dispose();
            }
        }
    }

    @Override
    public final IdSet getIdSet() {
        return getParentOrDefault().getIdSet();
    }

    @Override
    public final FloatMapper getReadObserver() {
        return this.mergedReadObserver;
    }

    @Override
    public final boolean hasPendingChanges() {
        return getParentOrDefault().hasPendingChanges();
    }

    @Override
    public final long getId() {
        return getParentOrDefault().getId();
    }

    @Override
    public final FloatMapper getWriteObserver() {
        // Writes are never observed through this context.
        return null;
    }

    @Override
    public final void onNestedActivated() {
        RootShell.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        RootShell.unsupported();
        throw null;
    }

    @Override
    public final void onApplied() {
        getParentOrDefault().onApplied();
    }

    @Override
    public final void recordModified(FlagHolder flagsToInherit) {
        getParentOrDefault().recordModified(flagsToInherit);
    }

    /**
     * The caller's observer is merged with this context's merged observer, so reads reach both.
     */
    @Override
    public final StateContext takeNested(FloatMapper readObserver) {
        FloatMapper merged = ServiceRegistry.mergeObservers(readObserver, this.mergedReadObserver, true);
        if (!this.useParentScope) {
            // Without the parent scope, the parent's nested context opens with no observer and is
            // wrapped in a transparent context that carries the merged one.
            return ServiceRegistry.createTransparent(getParentOrDefault().takeNested(null), merged, true);
        }
        return getParentOrDefault().takeNested(merged);
    }

    /**
     * Every forwarding method uses this method, so a null parent means the global context.
     */
    public final StateContext getParentOrDefault() {
        StateContext parentContext = this.parent;
        return parentContext == null ? ServiceRegistry.globalContext : parentContext;
    }
}
