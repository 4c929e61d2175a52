// Stand-in for Kotlin IntProgressionIterator.
package unnamed;

public class IndexIterator {
}
