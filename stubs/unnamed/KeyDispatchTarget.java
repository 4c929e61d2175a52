// Stand-in for AppCompat KeyEventDispatcher.Component.
package unnamed;

public interface KeyDispatchTarget {
}
