/*
 * Snapshot that allows reads only. It exposes a read observer and no write observer, and it
 * rejects state writes with IllegalStateException. It cannot host nested snapshots itself; a
 * nested request makes a sibling read-only snapshot on the same previous snapshot with merged read
 * observers. Construction registers with previous through nestedActivated, and the first dispose
 * undoes it.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot
{
    public final FloatMapper readObserver;
    public final StateSnapshot previous;

    public ReadOnlySnapshot(long id, SnapshotIds invalid, FloatMapper readObserver, StateSnapshot previous) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.previous = previous;
        previous.nestedActivated();
    }

    @Override
    public final void dispose() {
        StateSnapshot previous = this.previous;
        if (!this.disposed) {
            // Pinning is closed only when this snapshot's id differs from previous's id.
            if (this.id != previous.getId()) {
                closeAndReleasePinning();
            }
            previous.nestedDeactivated();
            // disposed is set before the pinned snapshot is released under the global lock; later
            // calls do nothing.
            this.disposed = true;
            synchronized (SnapshotGlobals.lock) {
                releasePinnedSnapshotLocked();
            }
        }
    }
    
    @Override
    public final FloatMapper getReadObserver() {
        return readObserver;
    }
    @Override
    public final boolean isReadOnly() {
        return true;
    }
    @Override
    public final FloatMapper getWriteObserver() {
        return null;
    }
    
    @Override
    public final void nestedActivated() {
        ErrorHelpers.unsupported();
        // The throw ensures the method never returns normally.
        throw null;
    }
    @Override
    public final void nestedDeactivated() {
        ErrorHelpers.unsupported();
        throw null;
    }
    @Override
    public final void notifyObjectsInitialized() {}
    
    @Override
    public final void recordModified(FlagHolder state) {
        SnapshotHolder sentinel = SnapshotGlobals.currentHolder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
    
    @Override
    public final StateSnapshot takeNestedSnapshot(FloatMapper observer) {
        long currentId = this.id;
        // The new snapshot reuses this id and invalid set and takes previous as its parent, so
        // nestedActivated is called on previous, not on this snapshot.
        return new ReadOnlySnapshot(currentId, this.invalid, SnapshotGlobals.mergedReadObserver(observer, this.readObserver, true), this.previous);
    }
}
