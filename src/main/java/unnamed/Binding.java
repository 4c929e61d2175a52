/*
 * Pairs a listener with its host and registers it with that host on construction.
 */
package unnamed;

public final class Binding {
    public final ListenerHost host;
    public Listener listener;

    public Binding(ListenerHost host, Listener listener) {
        this.host = host;
        this.listener = listener;
        host.register(listener);
    }
}
