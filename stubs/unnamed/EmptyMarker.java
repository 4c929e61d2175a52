// Stand-in for Compose Composer.Empty marker (renamed EmptyMarker).
package unnamed;

public class EmptyMarker extends ObjectPool {
}
