// Stand-in for Compose MutableState.
package unnamed;

public abstract class MutableBooleanState extends ValueState {
    public abstract void setValue(Object value);
}
