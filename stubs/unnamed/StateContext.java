// Stand-in for Compose Snapshot base.
package unnamed;

public abstract class StateContext {
    public FloatMapper readObserver;
    public boolean disposed;

    /**
     * Ignores id and invalid, while Compose's Snapshot stores both.
     */
    public StateContext(long id, IdSet invalid) {
    }

    public abstract void dispose();

    public abstract IdSet getIdSet();

    public abstract FloatMapper getReadObserver();

    public abstract FloatMapper getWriteObserver();

    public abstract boolean hasPendingChanges();

    public abstract long getId();

    public abstract void onNestedActivated();

    public abstract void onNestedDeactivated();

    public abstract void onApplied();

    public abstract void recordModified(FlagHolder state);

    public abstract StateContext takeNested(FloatMapper readObserver);
}
