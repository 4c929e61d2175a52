// Stand-in for androidx.collection SimpleArrayMap.
package unnamed;

public class MapStore {
}
