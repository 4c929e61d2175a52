/*
 * Forwards dismiss every time, but forwards refresh only while the host's owner reference still
 * holds an object.
 */
package unnamed;

public final class TabStateWatcher implements StateObserver {
    public WatcherHost host;

    @Override
    public final void dismiss() { host.target.dismiss(); }
    @Override
    public final void refresh() {
        WatcherHost watcherHost = host;
        if (watcherHost.ownerRef.get() != null) watcherHost.target.refresh();
    }
}
