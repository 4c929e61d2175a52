// Stand-in for Compose Column MeasurePolicy.
package unnamed;

public class ColumnPolicy {
}
