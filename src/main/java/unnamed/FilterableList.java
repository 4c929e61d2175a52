/*
 * An Iterable that hands out the items list's own iterator, so items must be set before anything
 * iterates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterableList implements Iterable {
    public ArrayList items;
    public ItemOwner owner;

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
