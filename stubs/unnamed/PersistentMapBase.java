// Stand-in for kotlinx.collections.immutable PersistentMap.Builder.
package unnamed;

public interface PersistentMapBase {
}
