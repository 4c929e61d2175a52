// Stand-in for Compose Composer.Empty marker (renamed EmptySlot).
package unnamed;

public class EmptySlot extends SlotMarker {
}
