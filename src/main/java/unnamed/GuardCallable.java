/*
 * Adapts a WriteCallback to Callable: beforeWrite's exceptions propagate, and success returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class GuardCallable implements Callable<Object> {
    private final WriteCallback guard;

    public GuardCallable(WriteCallback guard) {
        this.guard = guard;
    }

    @Override
    public Object call() throws Exception {
        guard.beforeWrite();
        return null;
    }
}
