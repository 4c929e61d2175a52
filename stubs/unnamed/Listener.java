// Stand-in for library listener (popup / registry).
package unnamed;

public interface Listener {
}
