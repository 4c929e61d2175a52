/*
 * Returns whichever thread was last stored in its field.
 */
package unnamed;

public final class WorkerThreadHolder extends ThreadedBase {
    public Thread thread;

    @Override
    public final Thread getThread() {
        return thread;
    }
}
