package io.github.quadarex.lightfreeze.system;

import java.util.function.Consumer;

/**
 * Passes each window to checkWindow together with the access, session and visible fields,
 * which must be set first.
 */
public final class SessionConsumer implements Consumer {
    @Override
    public final void accept(Object window) {
        access.checkWindow(session, visible, window);
    }

    public FrameworkAccess access;
    public AutomationEngine.Session session;
    public boolean[] visible;
}
