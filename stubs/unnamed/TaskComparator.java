// Stand-in for Compose prefetch task comparator.
package unnamed;

public class TaskComparator {
    public TaskComparator(int p0) {
    }
}
