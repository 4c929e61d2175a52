package io.github.quadarex.lightfreeze.system;

import java.util.function.Consumer;

/**
 * Passes each window token to checkWindow together with the access, session and flags fields,
 * which must be set first.
 */
public final class SessionConsumer implements Consumer {
    @Override
    public final void accept(Object tokenValue) {
        access.checkWindow(session, flags, tokenValue);
    }

    public FrameworkAccess access;
    public AutomationEngine.Session session;
    public boolean[] flags;
}
