// Stand-in for Compose Composer.Empty marker.
package unnamed;

public class SlotMarker extends ComposeSingleton {
}
