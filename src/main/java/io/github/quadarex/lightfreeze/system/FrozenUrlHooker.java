package io.github.quadarex.lightfreeze.system;

import io.github.libxposed.api.XposedInterface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * Forwards each intercepted query to applyQuery; userIndex is a plain int fixed when the hooker is
 * set up.
 */
public final class FrozenUrlHooker implements XposedInterface.Hooker {
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        return FrozenUrlHooks.applyQuery(enabled, userIndex, gate, xposed, chain);
    }

    public AtomicBoolean enabled;
    public int userIndex;
    public Supplier gate;
    public XposedInterface xposed;
}
