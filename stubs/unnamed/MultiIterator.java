// Stand-in for androidx.collection set iterator.
package unnamed;

public class MultiIterator {
}
