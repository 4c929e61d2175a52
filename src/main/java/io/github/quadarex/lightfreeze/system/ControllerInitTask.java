package io.github.quadarex.lightfreeze.system;

/**
 * Starts asynchronous controller initialization with the wms, loader and windowHook fields set on
 * this task.
 */
public final class ControllerInitTask implements Runnable {
    @Override
    public final void run() {
        SystemController.initializeAsync(controller, wms, loader, windowHook);
    }

    public SystemController controller;
    public Object wms;
    public ClassLoader loader;
    public boolean windowHook;
}
