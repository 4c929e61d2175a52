// Stand-in for Compose Column MeasurePolicy (renamed ColumnMeasurePolicy).
package unnamed;

public class ColumnMeasurePolicy {
}
