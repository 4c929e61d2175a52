// Stand-in for androidx.collection ArraySet.
package unnamed;

public class IndexedSet {
}
