// Stand-in for coroutines CoroutineScheduler.
package unnamed;

public class TaskScheduler {
    public static void dispatchWithDefaults(TaskScheduler p0, Runnable p1, int p2) { }
}
