// Stand-in for Compose PointerInputChange.
package unnamed;

public class PointerChange {
    public final long id, uptimeMillis, position;
    public final boolean pressed;
    public final float pressure;
    public final int type;

    /**
     * Drops the previous values and the consumed flag, which Compose's PointerInputChange keeps.
     */
    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scale, long originalEventPosition) {
        this.id = id; this.uptimeMillis = uptimeMillis; this.position = position; this.pressed = pressed; this.pressure = pressure; this.type = type;
    }
}
