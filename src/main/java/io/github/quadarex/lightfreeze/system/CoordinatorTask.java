package io.github.quadarex.lightfreeze.system;

/**
 * Runs a coordinator timeout with both string fields, which must be set before posting.
 */
public final class CoordinatorTask implements Runnable {
    @Override
    public final void run() {
        coordinator.timeout(firstArg, secondArg);
    }

    public FrozenUrlCoordinator coordinator;
    public String firstArg;
    public String secondArg;
}
