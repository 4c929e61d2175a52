// Stand-in for Compose prefetch task comparator.
package unnamed;

import java.util.Comparator;

public class TaskComparator implements Comparator {
    public TaskComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
