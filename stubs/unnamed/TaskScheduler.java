// Stand-in for coroutines CoroutineScheduler.
package unnamed;

public class TaskScheduler {
    public TaskScheduler(int p0, int p1, long p2, String p3) {
    }
    /**
     * Drops the runnable.
     */
    public static void dispatchWithDefaults(TaskScheduler p0, Runnable p1, int p2) { }
}
