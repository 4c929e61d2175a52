// Stand-in for Kotlin/Compose text paragraph stack.
package unnamed;

import java.util.ArrayList;

public class ArrayStack {
    public ArrayList items = new ArrayList();
    public boolean isEmpty() { return items.isEmpty(); }
    /**
     * Empty stacks throw IndexOutOfBoundsException here, not Kotlin's NoSuchElementException.
     */
    public SpanRange last() { return (SpanRange) items.get(items.size() - 1); }
    public void removeLast() { items.remove(items.size() - 1); }
    public SpanRange lastOrNull() { return isEmpty() ? null : last(); }
    public void addLast(SpanRange p0) { items.add(p0); }
}
