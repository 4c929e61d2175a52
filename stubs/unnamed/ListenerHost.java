// Stand-in for a library listener registry.
package unnamed;

public interface ListenerHost {
    void register(Listener listener);
}
