/*
 * The kind chooses the call: kind 0 runs AutomationEngine.runArmed and any other kind runs
 * FrozenUrlCoordinator.scheduledFreeze. target, payload and generation must match that kind before
 * running, or the casts fail.
 */
package io.github.quadarex.lightfreeze.system;

public final class EngineTask implements Runnable {
    public final int kind;

    public EngineTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((AutomationEngine) target).runArmed((AutomationEngine.Session) payload, generation);
            default -> ((FrozenUrlCoordinator) target).scheduledFreeze(generation, (String) payload);
        }
    }

    public Object target;
    public Object payload;
    public long generation;
}
