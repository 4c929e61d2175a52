// Stand-in for Compose MeasurePolicy (column).
package unnamed;

public interface LayoutPolicy {
}
