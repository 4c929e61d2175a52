// Stand-in for library interface implemented by merged TabStateHolder.
package unnamed;

public interface EntryPruner {
    void removeExpiredEntries(ObservedSet p0);
}
