// Stand-in for coroutines CoroutineScheduler.
package unnamed;

public class TaskScheduler {
}
