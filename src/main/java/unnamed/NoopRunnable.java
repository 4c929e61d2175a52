package unnamed;

/** UI-thread end of a task with nothing to show. */
public final class NoopRunnable implements Runnable {
    public NoopRunnable(int kind) {
    }

    @Override
    public final void run() {
    }
}
