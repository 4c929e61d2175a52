package unnamed;

/** Waits up to 3 s for the Shizuku binder to arrive before a Shizuku write. */
public final class ShizukuBackend implements ConnectionWaiter {
    @Override
    public void await(ConnectionCheck check) throws InterruptedException {
        long deadline = System.nanoTime() + 3_000_000_000L;
        while (!check.check() && Helpers.remainingNanos(deadline) > 0L) {
            Thread.sleep(50L);
        }
    }
}
