// Stand-in for coroutines EventLoop DelayedTask base.
package unnamed;

public abstract class ScheduledTask {
    public ScheduledTask(long p0) {
    }
}
