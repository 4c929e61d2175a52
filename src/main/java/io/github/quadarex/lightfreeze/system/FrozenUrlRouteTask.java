package io.github.quadarex.lightfreeze.system;

/**
 * Routes a frozen URL for one user; all three fields must be set before running.
 */
public final class FrozenUrlRouteTask implements Runnable {
    @Override
    public final void run() {
        SystemController.routeFrozenUrl(controller, userId, url);
    }

    public SystemController controller;
    public int userId;
    public String url;
}
