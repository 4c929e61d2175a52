/*
 * Consumer that logs each message through SystemController.logInfo; a non-String argument fails
 * the cast.
 */
package io.github.quadarex.lightfreeze.system;

import java.util.function.Consumer;

public final class LogConsumer implements Consumer {
    @Override
    public final void accept(Object message) {
        SystemController.logInfo((String) message);
    }
}
