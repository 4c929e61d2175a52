// Stand-in for Compose TraversableNode.TraverseDescendantsAction.
package unnamed;

public class TraversalAction {
    public static Object CancelTraversal;
    public static Object ContinueTraversal;
}
