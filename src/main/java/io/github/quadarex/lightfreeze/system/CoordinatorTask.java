package io.github.quadarex.lightfreeze.system;

/**
 * Runs a coordinator timeout with the token and epoch fields, which must be set before posting.
 */
public final class CoordinatorTask implements Runnable {
    @Override
    public final void run() {
        coordinator.timeout(token, epoch);
    }

    public FrozenUrlCoordinator coordinator;
    public String token;
    public String epoch;
}
