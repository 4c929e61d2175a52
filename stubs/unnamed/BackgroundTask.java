// Stand-in for java Callable in AndroidX core RequestExecutor (renamed BackgroundTask).
package unnamed;

public interface BackgroundTask {
    Object call();
}
