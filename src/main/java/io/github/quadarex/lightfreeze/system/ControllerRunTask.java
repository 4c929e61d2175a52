/*
 * Runnable that hands its preset controller to SystemController.processPendingEvent each time it
 * runs.
 */
package io.github.quadarex.lightfreeze.system;

public final class ControllerRunTask implements Runnable {
    @Override
    public final void run() {
        SystemController.processPendingEvent(controller);
    }

    public SystemController controller;
}
