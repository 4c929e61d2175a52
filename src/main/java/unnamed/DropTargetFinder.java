/*
 * Traversal visitor that stops at the first visited drop-target node that is still among the
 * drag-and-drop manager's targets and contains the event position. It stores that node in result
 * and cancels the walk; any other node lets the walk continue.
 */
package unnamed;

public final class DropTargetFinder implements FloatMapper {
    public SortedTagList result;
    public DropTargetNode node;
    public DropEvent owner;

    @Override
    public final Object invoke(Object obj) {
        TraversableElement found = (TraversableElement) obj;
        DropTargetNode candidate = (DropTargetNode) found;
        if (((AndroidDragManager) ((ComposeOwnerView) NodeUtils.requireOwner(node)).getDragAndDropManager()).targets.contains(candidate)
                && DropTargetChecks.containsPosition(candidate, CommonUtils.positionOf(owner))) {
            result.value = found;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}
