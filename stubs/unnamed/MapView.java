// Stand-in for kotlinx.collections.immutable builder keys/values view.
package unnamed;

public class MapView {
}
