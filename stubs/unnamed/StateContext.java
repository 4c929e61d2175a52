// Stand-in for Compose Snapshot base.
package unnamed;

public abstract class StateContext {
    public Object getReadObserver() { return null; }
    public void dispose() { }
    public Object getIdSet() { return null; }
    public Object hasPendingChanges() { return null; }
    public Object getId() { return null; }
    public Object onApplied() { return null; }
    public Object takeNested(Object p0) { return null; }
    public Object recordModified(FlagHolder p0) { return null; }
}
