package unnamed;

public final class Binding {
    public final ListenerHost host;
    public Listener listener;

    /**
     * Building the binding by itself registers the listener with the host.
     */
    public Binding(ListenerHost holder, Listener state) {
        this.host = holder;
        this.listener = state;
        holder.register(state);
    }
}
