// Stand-in for Kotlin EmptyList.
package unnamed;

import java.util.AbstractList;

public final class NoItemsList extends AbstractList<Object> {
    public static final NoItemsList INSTANCE = new NoItemsList();

    public Object get(int i) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + i + "."); }
    public int size() { return 0; }
}
