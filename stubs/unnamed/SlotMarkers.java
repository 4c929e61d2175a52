// Stand-in for Compose Composer.Empty marker.
package unnamed;

public class SlotMarkers {
    public static final SlotMarker EMPTY = SharedPool.POOL;
}
