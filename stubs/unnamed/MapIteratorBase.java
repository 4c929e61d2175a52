// Stand-in for androidx.collection index-based iterator.
package unnamed;

public abstract class MapIteratorBase {
}
