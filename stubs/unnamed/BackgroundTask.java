// Stand-in for java Callable in AndroidX core RequestExecutor.
package unnamed;

public interface BackgroundTask {
    Object call();
}
