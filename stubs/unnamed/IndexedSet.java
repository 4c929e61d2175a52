// Stand-in for androidx.collection ArraySet (its elements are the keys).
package unnamed;

public class IndexedSet extends IndexedMapBase {
}
