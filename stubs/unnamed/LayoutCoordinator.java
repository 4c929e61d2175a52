// Stand-in for Compose NodeCoordinator.
package unnamed;

public class LayoutCoordinator {
}
