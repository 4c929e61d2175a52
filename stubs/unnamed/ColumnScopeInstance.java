// Stand-in for Compose ColumnScope.
package unnamed;

public class ColumnScopeInstance {
}
