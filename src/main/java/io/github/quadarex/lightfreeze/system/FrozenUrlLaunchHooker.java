package io.github.quadarex.lightfreeze.system;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Forwards each intercepted launch to applyLaunch with the enabled flag, warnings, lock field and
 * gate set on this instance.
 */
public final class FrozenUrlLaunchHooker implements XposedInterface.Hooker {
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        return FrozenUrlHooks.applyLaunch(enabled, warnings, xposed, lockField, gate, chain);
    }

    public AtomicBoolean enabled;
    public AtomicInteger warnings;
    public XposedInterface xposed;
    public Field lockField;
    public Supplier gate;
}
