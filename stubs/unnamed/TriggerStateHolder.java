// Stand-in for Compose MutableIntState (mutableIntStateOf).
package unnamed;

public class TriggerStateHolder {
    /**
     * Plain field: no snapshot reads or recomposition, unlike Compose.
     */
    private int value;

    public TriggerStateHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getIntValue() {
        return value;
    }

    public int intValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
