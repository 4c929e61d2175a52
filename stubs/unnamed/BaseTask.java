// Stand-in for kotlinx.coroutines scheduling Task (renamed BaseTask).
package unnamed;

public abstract class BaseTask {
    public BaseTask() {}
    public BaseTask(long p0, boolean p1) {}
    public void run() {}
}
