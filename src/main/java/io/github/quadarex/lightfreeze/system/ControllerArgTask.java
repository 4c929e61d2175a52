package io.github.quadarex.lightfreeze.system;

import java.util.Set;

/**
 * kind 0 expects a Set argument, and kind 1 expects a String; any other kind needs a
 * SystemController.UrlHost controller and a Runnable argument.
 */
public final class ControllerArgTask implements Runnable {
    public final int kind;

    public ControllerArgTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> SystemController.processTaskRemoved((SystemController) controller, (Set) argument);
            case 1 -> SystemController.runFollowScan((SystemController) controller, (String) argument);
            default -> SystemController.UrlHost.runPosted((SystemController.UrlHost) controller, (Runnable) argument);
        }
    }

    public Object controller;
    public Object argument;
}
