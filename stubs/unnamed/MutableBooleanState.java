// Stand-in for Compose MutableState.
package unnamed;

public interface MutableBooleanState extends ValueState {
    void setValue(Object value);
}
