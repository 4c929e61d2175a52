// Stand-in for Compose Column MeasurePolicy (renamed ColumnPolicy).
package unnamed;

public class ColumnPolicy {
}
