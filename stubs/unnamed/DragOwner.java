// Stand-in for Compose draggable/scrollable state owner (renamed DragOwner).
package unnamed;

public class DragOwner {
}
