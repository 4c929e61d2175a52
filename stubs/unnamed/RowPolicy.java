// Stand-in for Compose Row MeasurePolicy.
package unnamed;

public interface RowPolicy {
}
