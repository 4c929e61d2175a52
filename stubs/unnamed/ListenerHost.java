// Stand-in for library listener registry.
package unnamed;

public interface ListenerHost {
}
