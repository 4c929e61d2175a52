// Stand-in for Compose RowMeasurePolicy.
package unnamed;

public class RowMeasurePolicy {
}
