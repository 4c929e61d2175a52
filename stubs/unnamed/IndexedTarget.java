// Stand-in for callback applied to index (Compose internals).
package unnamed;

public interface IndexedTarget {
}
