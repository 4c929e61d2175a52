/*
 * Spec factory that wraps the result of an inner factory in a DelayedSpec carrying a start time.
 * Equality and hashing use both the start time and the inner factory.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DelegatingFactory implements SpecFactory {
    public BaseSpec factory;
    public long startTime;

    /**
     * Each call resolves the inner factory with the same converter and builds a new DelayedSpec;
     * the fence publishes its two fields before it is returned.
     */
    @Override
    public final ResolvedSpec create(ValueConverter converter) {
        ResolvedSpec resolved = this.factory.create(converter);
        long startTime = this.startTime;
        DelayedSpec delayed = new DelayedSpec();
        delayed.spec = resolved;
        delayed.startTime = startTime;
        VarHandle.storeStoreFence();
        return delayed;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof DelegatingFactory) && ((DelegatingFactory) o).startTime == this.startTime && ObjectUtils.areEqual(((DelegatingFactory) o).factory, this.factory));
    }

    /**
     * Adds the start-time hash to 31 times the factory hash, so factory must be non-null here.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.startTime) + (this.factory.hashCode() * 31);
    }
}
