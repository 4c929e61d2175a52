package io.github.quadarex.lightfreeze.system;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Forwards each intercepted launch to applyLaunch with the enabled flag, counter, field and
 * supplier set on this instance.
 */
public final class FieldHooker implements XposedInterface.Hooker {
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        return FrozenUrlHooks.applyLaunch(enabled, counter, framework, field, supplier, chain);
    }

    public AtomicBoolean enabled;
    public AtomicInteger counter;
    public XposedInterface framework;
    public Field field;
    public Supplier supplier;
}
