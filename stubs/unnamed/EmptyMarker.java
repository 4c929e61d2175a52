// Stand-in for Compose Composer.Empty marker.
package unnamed;

public class EmptyMarker extends ObjectPool {
}
