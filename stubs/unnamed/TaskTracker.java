// Stand-in for coroutines TaskContext (afterTask).
package unnamed;

public class TaskTracker {
    public void finish() { }
}
