// Stand-in for Compose/Kotlin list view iterator.
package unnamed;

public class ListFacadeIterator {
}
