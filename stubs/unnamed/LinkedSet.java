// Stand-in for kotlinx.collections.immutable PersistentOrderedSet.
package unnamed;

public class LinkedSet {
    public final Object first;
    public final Object last;
    public final LinkMap links;

    public LinkedSet(Object first, Object last, LinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
