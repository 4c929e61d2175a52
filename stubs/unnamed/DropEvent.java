// Stand-in for Compose DragAndDropEvent (renamed DropEvent).
package unnamed;

public class DropEvent {
}
