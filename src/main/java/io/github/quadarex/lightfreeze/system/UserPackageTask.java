package io.github.quadarex.lightfreeze.system;

/**
 * Routes a frozen URL for one user and package; all three fields must be set before running.
 */
public final class UserPackageTask implements Runnable {
    @Override
    public final void run() {
        SystemController.routeFrozenUrl(controller, userId, packageName);
    }

    public SystemController controller;
    public int userId;
    public String packageName;
}
