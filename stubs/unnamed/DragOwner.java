// Stand-in for Compose draggable/scrollable state owner.
package unnamed;

public class DragOwner {
}
