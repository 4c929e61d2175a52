/*
 * Immutable change record holding a packed long value and an animate flag.
 */
package unnamed;

public final class ValueChange extends FloatChange {
    public final long newValue;
    public final boolean animate;

    public ValueChange(long newValue, boolean animate) {
        this.newValue = newValue;
        this.animate = animate;
    }
}
