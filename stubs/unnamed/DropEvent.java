// Stand-in for Compose DragAndDropEvent.
package unnamed;

public class DropEvent {
}
