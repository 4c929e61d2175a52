// Stand-in for Compose ScrollScope/DragScope (renamed DragScope).
package unnamed;

public interface DragScope {
}
