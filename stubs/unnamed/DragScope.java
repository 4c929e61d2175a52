// Stand-in for Compose ScrollScope/DragScope.
package unnamed;

public interface DragScope {
}
