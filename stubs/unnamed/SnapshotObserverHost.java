// Stand-in for Compose OwnerSnapshotObserver.
package unnamed;

public class SnapshotObserverHost {
    public SnapshotHolder observer;
}
