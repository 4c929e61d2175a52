// Stand-in for androidx.collection ArrayMap/SimpleArrayMap.
package unnamed;

public class IndexedMap {
}
