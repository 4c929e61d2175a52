// Stand-in for a Compose callback applied to an index.
package unnamed;

public interface IndexedTarget {
    Object applyIndex(int index);
}
