// Stand-in for Compose DragAndDropNode (renamed DropTargetNode).
package unnamed;

public class DropTargetNode extends TraversableElement {
}
