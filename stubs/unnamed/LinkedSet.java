// Stand-in for kotlinx.collections.immutable PersistentOrderedSet.
package unnamed;

public class LinkedSet {
}
