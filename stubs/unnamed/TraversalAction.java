// Stand-in for a Compose/Kotlin library helper (TraversalAction).
package unnamed;

public class TraversalAction {
    public static Object CancelTraversal;
    public static Object ContinueTraversal;
}
