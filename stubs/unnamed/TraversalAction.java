// Stand-in for a Compose/Kotlin library helper (TraversalAction).
package unnamed;

public class TraversalAction {
}
