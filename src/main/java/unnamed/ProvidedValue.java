/*
 * Record of a value supplied for a LocalDescriptor, together with its holder, continuation and
 * flags; only active can change after construction.
 */
package unnamed;

public final class ProvidedValue {
    public final boolean isConstant;
    public final LocalDescriptor descriptor;
    public final boolean nullable;
    public final StateHolder holder;
    public final FloatMapper continuation;
    public final Object value;
    public boolean active;

    public ProvidedValue(LocalDescriptor descriptor, Object value, boolean nullable, StateHolder holder, FloatMapper continuation, boolean isConstant) {
        this.descriptor = descriptor;
        this.nullable = nullable;
        this.holder = holder;
        this.continuation = continuation;
        this.isConstant = isConstant;
        this.value = value;
        // Every new instance starts active.
        this.active = true;
    }

    public final Object getValue() {
        // The nullable flag takes precedence over the field, so even a non-null stored value is
        // not returned.
        if (this.nullable) {
            return null;
        } else {
            Object value = this.value;
            if (value != null) {
                return value;
            } else {
                // A non-nullable entry with no value is reported, then abort is called.
                RuntimeErrors.report("Unexpected form of a provided value");
                ErrorReporter.abort();
                return null;
            }
        }
    }
}
