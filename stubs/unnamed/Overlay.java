// Stand-in for Compose Popup/overlay composable.
package unnamed;

public class Overlay {
}
