// Stand-in for Executor for font request callbacks.
package unnamed;

public class FontCallbackExecutor {
    public void execute(Object p0) { }
}
