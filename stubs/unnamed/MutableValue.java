// Stand-in for Compose SnapshotMutableStateImpl: keeps and returns its value.
package unnamed;

public class MutableValue implements MutableBooleanState {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    /**
     * Ignores the policy, which Compose state uses to decide whether a write changes the value.
     */
    public MutableValue(Object value, Object policy) {
        this(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
