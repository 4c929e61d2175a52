// Stand-in for Compose MutableVector list-view subList.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class ListFacadeSubList extends AbstractList {
    private final List list;
    private final int start;
    private int end;

    public ListFacadeSubList(List list, int start, int end, int kind) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object get(int index) {
        ListIndexChecks.checkIndex(index, this);
        return list.get(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public Object set(int index, Object element) {
        ListIndexChecks.checkIndex(index, this);
        return list.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(start + index, element);
        end++;
    }

    @Override
    public Object remove(int index) {
        ListIndexChecks.checkIndex(index, this);
        end--;
        return list.remove(start + index);
    }
}
