// Stand-in for Compose Placeable.PlacementScope.
package unnamed;

public abstract class PlacementContext {
}
