package io.github.quadarex.lightfreeze.system;

/**
 * Starts asynchronous controller initialization with the target, loader and enabled fields set on
 * this task.
 */
public final class ClassLoaderTask implements Runnable {
    @Override
    public final void run() {
        SystemController.initializeAsync(controller, target, loader, enabled);
    }

    public SystemController controller;
    public Object target;
    public ClassLoader loader;
    public boolean enabled;
}
