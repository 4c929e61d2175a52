// Stand-in for kotlinx.coroutines scheduling Task.
package unnamed;

public abstract class BaseTask implements Runnable {
    public long id;
    public boolean blocking;
    public BaseTask(long p0, boolean p1) { id = p0; blocking = p1; }
    public abstract void run();
}
