// Stand-in for Compose DragAndDropNode.
package unnamed;

public class DropTargetNode extends TraversableElement {
}
