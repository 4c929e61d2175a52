// Stand-in for Kotlin EmptyList.
package unnamed;

import java.util.AbstractList;

public class EmptyListValue extends AbstractList {
    public static final EmptyListValue INSTANCE = new EmptyListValue();
    public Object get(int p0) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + p0 + "."); }
    public int size() { return 0; }
}
