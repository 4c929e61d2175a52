package unnamed;

/** Work run on a worker thread; the Runnable it returns runs on the UI thread. */
public interface WorkerTask {
    Runnable run() throws Exception;
}
