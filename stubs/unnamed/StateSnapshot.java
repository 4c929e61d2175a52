// Stand-in for Compose Snapshot base.
package unnamed;

public abstract class StateSnapshot {
    public SnapshotIds invalid;
    public long id;
    public boolean disposed;

    public StateSnapshot(long id, SnapshotIds invalid) {
        this.invalid = invalid;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Both release methods are empty here, while Compose frees the snapshot's pinned id.
     */
    public void closeAndReleasePinning() {
    }

    public void releasePinnedSnapshotLocked() {
    }

    public abstract void dispose();

    public abstract FloatMapper getReadObserver();

    public abstract FloatMapper getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void notifyObjectsInitialized();

    public abstract void recordModified(FlagHolder state);

    public abstract StateSnapshot takeNestedSnapshot(FloatMapper readObserver);
}
