// Stand-in for library interface that TabStateHolder implements.
package unnamed;

public interface EntryPruner {
    void removeExpiredEntries(ObservedSet p0);
}
