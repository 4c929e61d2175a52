// Stand-in for androidx.collection ArraySet iterator.
package unnamed;

public class MapIterator {
}
