// Stand-in for a Compose long holder (animation start time; Long.MIN_VALUE = unset).
package unnamed;

public class LongAnchor {
    private long value = Long.MIN_VALUE;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
