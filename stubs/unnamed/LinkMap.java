// Stand-in for kotlinx.collections.immutable PersistentHashMap.
package unnamed;

public class LinkMap {
}
