// Stand-in for a Compose/Kotlin library helper (SlotMarkers).
package unnamed;

public class SlotMarkers {
    public static SlotMarker EMPTY;
}
