// Stand-in for androidx.collection ArrayMap.
package unnamed;

public class IndexedMap extends IndexedMapBase {
}
